/*
 * load() preloads the AppLovin rewarded ad, and adReceived shows it at once with this object as
 * the reward and display listener. The listener hears onAdShown when the ad appears,
 * onRewardSuccess when the reward is verified, and onAdFailed only when loading fails. Hiding the
 * ad reports nothing.
 */
package com.valmenex

import android.app.Activity
import com.applovin.adview.AppLovinIncentivizedInterstitial
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdRewardListener
import com.applovin.sdk.AppLovinSdk
import timber.log.Timber

/**
 * Loads the AppLovin rewarded ad, shows it on [activity] once loaded and reports it to [listener].
 */
class FallbackAdLoader(private val activity: Activity, private val listener: AdEventListener) :
    AppLovinAdLoadListener, AppLovinAdRewardListener, AppLovinAdDisplayListener {

    private val ad = AppLovinIncentivizedInterstitial.create(AppLovinSdk.getInstance(activity))

    fun load() {
        ad.preload(this)
    }

    /**
     * Shows the ad held in the field, not the parameter, and passes no click listener.
     */
    override fun adReceived(ad: AppLovinAd?) {
        this.ad.show(activity, this, null, this)
    }

    override fun failedToReceiveAd(errorCode: Int) {
        Timber.d("Applovin Ad failed to load: $errorCode")
        listener.onAdFailed()
    }

    override fun adDisplayed(ad: AppLovinAd?) {
        listener.onAdShown()
    }

    override fun adHidden(ad: AppLovinAd?) {
    }

    override fun userRewardVerified(ad: AppLovinAd?, response: Map<String, String>?) {
        listener.onRewardSuccess()
    }
}
