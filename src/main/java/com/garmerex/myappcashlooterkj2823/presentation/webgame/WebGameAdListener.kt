package com.garmerex.myappcashlooterkj2823.presentation.webgame

/**
 * The web-game side of a rewarded ad: told when the reward is granted, when the ad shows and when
 * it fails to load.
 */
interface WebGameAdListener {
    fun onRewardSuccess()

    fun onAdShown()

    fun onAdLoadFailed()
}
