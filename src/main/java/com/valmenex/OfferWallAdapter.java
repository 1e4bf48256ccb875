/*
 * Every offer-wall callback here only writes a debug line through Timber; rewards and failures are
 * logged and nothing else. The static getInstance gives callers one process-wide OfferWallManager,
 * created lazily on the first call.
 */
package com.valmenex;

import android.content.Context;

import com.pubscale.sdkone.offerwall.models.OfferWallListener;
import com.pubscale.sdkone.offerwall.models.Reward;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * The PubScale offer-wall listener, whose callbacks only log, and the AppsPrize manager's
 * getInstance. The type code is not read here.
 */
public final class OfferWallAdapter implements OfferWallListener
{
    // Selects which variant the shared methods behave as.
    public final int type;
    
    public OfferWallAdapter(final int type) {
        this.type = type;
    }
    
    /**
     * The first call builds the manager from the application context rather than the context
     * passed in, so the cached instance never holds the caller's Activity. Later calls return that
     * cached instance and ignore the context they receive.
     */
    public static OfferWallManager getInstance(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        OfferWallManager instance = OfferWallManager.instance;
        if (instance == null) {
            final Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            final OfferWallManager offerWallManager = new OfferWallManager(applicationContext);
            OfferWallManager.instance = offerWallManager;
            instance = offerWallManager;
        }
        return instance;
    }
    
    @Override
    public void onFailed(final String message) {
        // The null check throws on a null message before anything is logged.
        Intrinsics.checkNotNullParameter(message, "message");
        Timber.d("onFailed: ".concat(message));
    }
    
    @Override
    public void onOfferWallClosed() {
        Timber.d("Offer wall closed.");
    }
    
    @Override
    public void onOfferWallShowed() {
        Timber.d("Offer wall showed.");
    }
    
    @Override
    public void onRewardClaimed(final Reward reward) {
        // A null reward throws here. A non-null reward is not read, and the log line is the same
        // for every reward.
        Intrinsics.checkNotNullParameter(reward, "reward");
        Timber.d("Offer wall reward claimed.");
    }
    
}
