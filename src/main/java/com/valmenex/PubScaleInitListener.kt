package com.valmenex

import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel
import com.pubscale.sdkone.offerwall.models.OfferWallInitListener
import timber.log.Timber

/**
 * PubScale's init listener for the offer view model (mode 29): a successful init stores
 * "PubScaleInitialized" in the sign-in preferences, so the set-up runs once.
 */
class PubScaleInitListener(private val viewModel: OfferViewModel, private val mode: Int) : OfferWallInitListener {
    override fun onInitSuccess() {
        viewModel.sharedPreferences.edit().putBoolean("PubScaleInitialized", true).apply()
        Timber.d("PubScale init success")
    }

    override fun onInitFailed(message: String) {
        Timber.d("PubScale init failed: $message")
    }
}
