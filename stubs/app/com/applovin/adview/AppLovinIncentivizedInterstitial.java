// Plain stand-in for the AppLovin SDK's incentivized (rewarded) interstitial (no registry serves
// the SDK): show draws nothing and only records the zone, in failed when AppLovinSdk.failAds is set.
package com.applovin.adview;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;

import java.util.ArrayList;
import java.util.List;

public final class AppLovinIncentivizedInterstitial {
    /** Record for tests: zone ids of the ads shown, in order. */
    public static final List<String> shown = new ArrayList<>();
    /** Record for tests: zone ids of the shows that failed because AppLovinSdk.failAds was set. */
    public static final List<String> failed = new ArrayList<>();

    private final String zoneId;

    private AppLovinIncentivizedInterstitial(String zoneId) {
        this.zoneId = zoneId;
    }

    public static AppLovinIncentivizedInterstitial create(String zoneId, AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial(zoneId);
    }

    public String getZoneId() {
        return zoneId;
    }

    public void show(Activity activity) {
        if (AppLovinSdk.failAds) {
            failed.add(zoneId);
        } else {
            shown.add(zoneId);
        }
    }

    /** For tests: clears both records. */
    public static void reset() {
        shown.clear();
        failed.clear();
    }
}
