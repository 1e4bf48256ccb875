package com.garmerex.myappcashlooterkj2823.presentation.offerscreen

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the offer detail in the background.
 */
internal fun OfferViewModel.startOfferDetailLoad() {
    // Runs on IO, so getOfferDetail writes _state from this background thread.
    viewModelScope.launch(Dispatchers.IO) {
        getOfferDetail()
    }
}
