package com.valmenex

/**
 * Results of one rewarded ad, whichever network shows it: the reward was granted, the ad is on
 * screen, or the ad could not be loaded or shown.
 */
interface AdEventListener {
    fun onRewardSuccess()

    fun onAdShown()

    fun onAdFailed()
}
