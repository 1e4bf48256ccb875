package com.garmerex.myappcashlooterkj2823.presentation.offerscreen

import com.valmenex.rC
import com.valmenex.sC

/**
 * Both branches clear isLoading. Success resets errorMessage to empty, and on failure a null
 * message becomes empty.
 */
internal suspend fun OfferViewModel.loadOffers() {
    when (val result = useCases.loadOffer()) {
        is sC -> {
            _state.value =
                result.a?.let {
                    state.value.copy(
                        offerData = it,
                        errorMessage = "",
                        isLoading = false
                    )
                }!!
        }
        is rC -> {
            _state.value =
                state.value.copy(
                    errorMessage = result.b ?: "",
                    isLoading = false
                )
        }
    }
}
