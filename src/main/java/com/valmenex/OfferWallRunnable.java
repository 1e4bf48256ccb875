/*
 * Runs one of two actions on the offer wall activity, chosen by tag: a refresh that reschedules
 * itself, or clearing the busy flag.
 */
package com.valmenex;

import com.valmenex.activity.PlaytimeOfferWallActivity;

public final class OfferWallRunnable implements Runnable {
    public final PlaytimeOfferWallActivity activity;
    public final int tag;

    public OfferWallRunnable(PlaytimeOfferWallActivity activity, int id) {
        this.tag = id;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (tag) {
            case 0:
                final PlaytimeOfferWallActivity activity = this.activity;
                AppUtils.refresh(activity);
                // Repeat every 15 seconds
                activity.handler.postDelayed(this, 15000L);
                return;
            default:
                // Any other tag only clears busy and does not repost.
                this.activity.busy = false;
                return;
        }
    }
}
