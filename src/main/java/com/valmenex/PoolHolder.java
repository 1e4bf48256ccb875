package com.valmenex;

public final class PoolHolder {
    public int count;
    public final PoolOwner owner;
    public final Object[] values;
    public final PoolEntry[] items;

    /**
     * values and items share the capacity size, and count starts at 0.
     */
    public PoolHolder(int size, PoolOwner owner) {
        this.owner = owner;
        this.values = new Object[size];
        this.items = new PoolEntry[size];
    }
}
