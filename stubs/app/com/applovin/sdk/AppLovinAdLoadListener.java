// Plain stand-in for the AppLovin SDK's ad load listener (no registry serves the SDK): the two
// callbacks AppLovinIncentivizedInterstitial.preload makes.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
