/*
 * Holds one statically shared instance of a, created once when this class is initialized.
 */
package com.valmenex;

public abstract class SchedulerHolder
{
    public static final io.reactivex.internal.schedulers.a singleScheduler;
    
    static {
        singleScheduler = new io.reactivex.internal.schedulers.a();
    }
}
