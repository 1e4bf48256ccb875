// Plain stand-in for the Unity Ads SDK's load listener (no registry serves the SDK): the two
// callbacks UnityAds.load makes.
package com.unity3d.ads;

public interface IUnityAdsLoadListener {
    void onUnityAdsAdLoaded(String placementId);

    void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message);
}
