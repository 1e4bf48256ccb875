/*
 * Fetches offers through the use cases and writes the result into _state: offer data on success,
 * an error message on failure, and isLoading false either way.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen

import com.valmenex.Resource

internal suspend fun OfferViewModel.loadOffers() {
    when (val result = useCases.loadOffer()) {
        is Resource.Success -> {
            _state.value =
                result.data?.let {
                    state.value.copy(
                        offerData = it,
                        errorMessage = "",
                        isLoading = false
                    )
                }!!
        }
        is Resource.Error -> {
            // A null message is stored as an empty string.
            _state.value =
                state.value.copy(
                    errorMessage = result.message ?: "",
                    isLoading = false
                )
        }
    }
}
