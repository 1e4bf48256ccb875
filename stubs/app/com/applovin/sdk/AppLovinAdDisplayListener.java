// Plain stand-in for the AppLovin SDK's ad display listener (no registry serves the SDK): the two
// callbacks AppLovinIncentivizedInterstitial.show makes.
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
