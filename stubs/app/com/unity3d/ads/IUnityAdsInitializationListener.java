// Plain stand-in for the Unity Ads SDK's initialisation listener (no registry serves the SDK):
// the two callbacks the app implements.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
