package com.valmenex

import android.app.Activity
import com.garmerex.myappcashlooterkj2823.presentation.webgame.WebGameAdListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import timber.log.Timber

/**
 * A rewarded-ad step after the other network, chosen by [kind]:
 * - 4: reports a Unity ad that stands in for a failed AppLovin ad to the web-game listener
 *   ([target] is a [WebGameAdListener], already told of the load failure);
 * - 5: reports an AppLovin ad that stands in for a failed Unity ad to the web-game listener
 *   ([target] is a [WebGameAdListener]);
 * - any other kind (9): [showAd] loads and shows the Unity rewarded ad and reports it to [target],
 *   an [AdEventListener].
 */
class AdFallbackAction(@JvmField val target: Any, @JvmField val kind: Int) :
    AdEventListener, IUnityAdsLoadListener, IUnityAdsShowListener {

    private var activity: Activity? = null

    fun showAd(activity: Activity) {
        this.activity = activity
        UnityAds.load(PLACEMENT_ID, this)
    }

    override fun onUnityAdsAdLoaded(placementId: String) {
        UnityAds.show(activity, placementId, this)
    }

    override fun onUnityAdsFailedToLoad(placementId: String, error: UnityAds.UnityAdsLoadError?, message: String?) {
        Timber.d("Unity Ad failed to load: $message")
        (target as AdEventListener).onAdFailed()
    }

    override fun onUnityAdsShowStart(placementId: String) {
        (target as AdEventListener).onAdShown()
    }

    override fun onUnityAdsShowClick(placementId: String) {
    }

    override fun onUnityAdsShowFailure(placementId: String, error: UnityAds.UnityAdsShowError?, message: String?) {
        Timber.d("Unity Ad failed to show: $message")
        (target as AdEventListener).onAdFailed()
    }

    // Only a completed show grants the reward.
    override fun onUnityAdsShowComplete(placementId: String, state: UnityAds.UnityAdsShowCompletionState?) {
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            (target as AdEventListener).onRewardSuccess()
        }
    }

    override fun onRewardSuccess() {
        when (kind) {
            4, 5 -> (target as WebGameAdListener).onRewardSuccess()
            else -> (target as AdEventListener).onRewardSuccess()
        }
    }

    override fun onAdShown() {
        when (kind) {
            4, 5 -> (target as WebGameAdListener).onAdShown()
            else -> (target as AdEventListener).onAdShown()
        }
    }

    override fun onAdFailed() {
        when (kind) {
            // Both networks failed; the listener heard of it when AppLovin failed.
            4 -> Timber.d("Unity Ad Failure!!")
            5 -> (target as WebGameAdListener).onAdLoadFailed()
            else -> (target as AdEventListener).onAdFailed()
        }
    }

    companion object {
        const val PLACEMENT_ID = "Rewarded_Android"
    }
}
