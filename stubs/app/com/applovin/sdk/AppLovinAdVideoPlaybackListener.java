// Plain stand-in for the AppLovin SDK's video playback listener (no registry serves the SDK): a
// parameter type of AppLovinIncentivizedInterstitial.show; the stand-in calls none of it.
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
