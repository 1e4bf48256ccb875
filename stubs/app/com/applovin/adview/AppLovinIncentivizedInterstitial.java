// Plain stand-in for the AppLovin SDK's incentivized (rewarded) interstitial (no registry serves
// the SDK): preload and show answer at once on the calling thread: the ad loads, shows and grants
// its reward, or fails to load when AppLovinSdk.failAds is set.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppLovinIncentivizedInterstitial {
    /** Record for tests: zone ids of the ads shown, in order. */
    public static final List<String> shown = new ArrayList<>();
    /** Record for tests: zone ids of the preloads that failed because AppLovinSdk.failAds was set. */
    public static final List<String> failed = new ArrayList<>();

    private final String zoneId;

    private AppLovinIncentivizedInterstitial(String zoneId) {
        this.zoneId = zoneId;
    }

    /** The default zone; its records hold a null zone id. */
    public static AppLovinIncentivizedInterstitial create(AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial(null);
    }

    /** Error code passed to failedToReceiveAd when AppLovinSdk.failAds is set (no fill). */
    public static final int NO_FILL = 204;

    /** Loads at once: the listener hears adReceived, or failedToReceiveAd when AppLovinSdk.failAds is set. */
    public void preload(AppLovinAdLoadListener listener) {
        if (AppLovinSdk.failAds) {
            failed.add(zoneId);
            listener.failedToReceiveAd(NO_FILL);
        } else {
            listener.adReceived(new AppLovinAd());
        }
    }

    /** Shows at once and plays to the end: displayed, reward granted, hidden. */
    public void show(Context context, AppLovinAdRewardListener rewardListener, AppLovinAdVideoPlaybackListener videoPlaybackListener, AppLovinAdDisplayListener displayListener) {
        AppLovinAd ad = new AppLovinAd();
        shown.add(zoneId);
        if (displayListener != null) {
            displayListener.adDisplayed(ad);
        }
        if (rewardListener != null) {
            rewardListener.userRewardVerified(ad, Collections.emptyMap());
        }
        if (displayListener != null) {
            displayListener.adHidden(ad);
        }
    }

    /** For tests: clears both records. */
    public static void reset() {
        shown.clear();
        failed.clear();
    }
}
