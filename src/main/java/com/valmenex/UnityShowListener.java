/*
 * Logs each Unity Ads show callback through AppLog and, only when a show ends in COMPLETED,
 * notifies the completion listener held as the container's target. Start and click log a fixed
 * message; failure logs the given message.
 */
package com.valmenex;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {
    public final PlaytimeCallbacks container;

    public UnityShowListener(PlaytimeCallbacks container) {
        this.container = container;
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowStart(String placementId) {
        AppLog.instance.info("Ad started");
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowClick(String placementId) {
        AppLog.instance.info("Ad clicked");
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        // Failure and completion reject a null placementId through Intrinsics before logging;
        // start and click skip that check.
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        AppLog.instance.error(StringHelper.concat("Failed to show ad: ", message));
    }

    @Override // com.unity3d.ads.IUnityAdsShowListener
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        AppLog.instance.info("Ad completed");
        // Other completion states, such as SKIPPED, still log "Ad completed" but do not notify.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            ((AdCompletionListener)this.container.target).onCompleted();
        }
    }
}
