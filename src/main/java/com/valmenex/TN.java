package com.valmenex;

/**
 * The event that loads the wallet again. {@link #a} is its only instance.
 */
public final class TN extends UN {
    public static final TN a = new TN();

    private TN() {
    }
}
