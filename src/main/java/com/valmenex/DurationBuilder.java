/*
 * A builder over a protobuf message Q with seconds and nanos fields. Every setter and clear calls
 * copyOnWrite before it mutates the instance, then returns this so calls can be chained. The
 * getters read the current instance directly and make no copy.
 */
package com.valmenex;

public final class DurationBuilder extends LiteMessageBuilder implements DurationView
{
    /**
     * The P argument is ignored. Both constructors start from Q's default instance.
     */
    public DurationBuilder(final com.google.protobuf.P p) {
        this();
    }
    
    private DurationBuilder() {
        super(com.google.protobuf.Q.DEFAULT_INSTANCE);
    }
    
    public DurationBuilder clearNanos() {
        this.copyOnWrite();
        ((com.google.protobuf.Q)this.instance).clearNanos();
        return this;
    }
    
    public DurationBuilder clearSeconds() {
        this.copyOnWrite();
        ((com.google.protobuf.Q)this.instance).clearSeconds();
        return this;
    }
    
    @Override
    public int getNanos() {
        return ((com.google.protobuf.Q)this.instance).getNanos();
    }
    
    @Override
    public long getSeconds() {
        return ((com.google.protobuf.Q)this.instance).getSeconds();
    }
    
    public DurationBuilder setNanos(final int nanos) {
        this.copyOnWrite();
        ((com.google.protobuf.Q)this.instance).setNanos(nanos);
        return this;
    }
    
    public DurationBuilder setSeconds(final long seconds) {
        this.copyOnWrite();
        ((com.google.protobuf.Q)this.instance).setSeconds(seconds);
        return this;
    }
}
