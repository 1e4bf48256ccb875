// Plain stand-in for the AppLovin SDK's ad object (no registry serves the SDK): the ad an
// incentivized interstitial hands to its listeners; no member is called on it.
package com.applovin.sdk;

public final class AppLovinAd {
}
