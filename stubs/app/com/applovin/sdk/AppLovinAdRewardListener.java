// Plain stand-in for the AppLovin SDK's ad reward listener (no registry serves the SDK): the one
// callback AppLovinIncentivizedInterstitial.show makes, for a granted reward.
package com.applovin.sdk;

import java.util.Map;

public interface AppLovinAdRewardListener {
    void userRewardVerified(AppLovinAd ad, Map<String, String> response);
}
