package com.garmerex.myappcashlooterkj2823.presentation.offerscreen

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the offers in the background.
 */
internal fun OfferViewModel.startLoadingOffers() {
    // Runs on IO, so loadOffers writes _state from this background thread.
    viewModelScope.launch(Dispatchers.IO) {
        loadOffers()
    }
}
