/*
 * Pairs a fixed uptime timestamp with a state value that setInfo can replace later, while the
 * timestamp stays the same.
 */
package com.valmenex;

public final class TimestampedInfo {

    private final long uptimeMillis;
    private StateInfo info;

    public TimestampedInfo(long uptimeMillis, StateInfo info) {
        this.uptimeMillis = uptimeMillis;
        this.info = info;
    }

    public final StateInfo getInfo() {
        return this.info;
    }

    public final long getUptimeMillis() {
        return this.uptimeMillis;
    }

    public final void setInfo(StateInfo info) {
        this.info = info;
    }
}
