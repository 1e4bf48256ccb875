// Plain stand-in for the PubScale offer-wall SDK entry point (no registry serves the SDK): init
// completes at once; launch draws nothing, records the launch and reports showed then closed.
package com.pubscale.sdkone.offerwall;

import android.app.Activity;

import com.pubscale.sdkone.offerwall.models.OfferWallInitListener;
import com.pubscale.sdkone.offerwall.models.OfferWallListener;

public final class OfferWall {
    /** Records for tests. */
    public static volatile boolean initialized;
    public static volatile OfferWallConfig config;
    public static int launchCount;

    private OfferWall() {
    }

    /** Completes at once on the calling thread. */
    public static void init(OfferWallConfig config, OfferWallInitListener listener) {
        OfferWall.config = config;
        OfferWall.initialized = true;
        if (listener != null) {
            listener.onInitSuccess();
        }
    }

    public static void launch(Activity activity, OfferWallListener listener) {
        launchCount++;
        if (listener != null) {
            listener.onOfferWallShowed();
            listener.onOfferWallClosed();
        }
    }

    /** For tests: clears the records. */
    public static void reset() {
        initialized = false;
        config = null;
        launchCount = 0;
    }
}
