/*
 * Defers one of two static calls on com.applovin.impl.p1.a, passing the stored owner and ad to
 * whichever thread later runs it.
 */
package com.valmenex;

public final class AdActionRunnable implements Runnable {
    public final com.applovin.impl.l5 ad;
    public final int tag;
    public final com.applovin.impl.p1.a owner;

    public AdActionRunnable(com.applovin.impl.p1.a owner, com.applovin.impl.l5 ad, int tag) {
        this.tag = tag;
        this.owner = owner;
        this.ad = ad;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Tag 0 runs d; every other tag runs e.
        switch (this.tag) {
            case 0:
                com.applovin.impl.p1.a.d(this.owner, this.ad);
                return;
            default:
                com.applovin.impl.p1.a.e(this.owner, this.ad);
                return;
        }
    }
}
