package com.garmerex.myappcashlooterkj2823.presentation.referScreen

import androidx.lifecycle.viewModelScope
import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage
import com.garmerex.myappcashlooterkj2823.data.remote.responses.PromoDetail
import timber.log.Timber
import com.valmenex.UserScreenUiState
import com.valmenex.UserScreenResponse
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun ReferViewModel.applyPromoCode(promoDetail: PromoDetail)
{
    // The finally block clears applyPromoJob on every exit; exceptions other than IOException
    // still propagate after that.
    try {
        // Switch the UI state into its loading form
        do {
            // Retried until compareAndSet succeeds, so a concurrent state change is not lost.
            val old = _uiState.value
            val new = UserScreenUiState.loading(old)
        } while (!_uiState.compareAndSet(old, new))

        val response = promoRequestRepo.postPromo(promoDetail)
        val responseMessage = response.data
        val isSuccessful = responseMessage != null

        if (isSuccessful) {
            _uiState.value = UserScreenUiState(false, UserScreenResponse(responseMessage!!))
        } else {
            // The request failed: leave the loading form and show why.
            _uiState.value = UserScreenUiState(false, UserScreenResponse(PostMessage(response.message ?: "")))
        }
        Timber.d("isPaymentSuccessful: $isSuccessful and uiState: ${uiStateFlow.value.response}")
    } catch (e: IOException) {
        // Handle errors (e.g., network issues)
        Timber.d("Payment Failed!!")
    }
    finally {
        applyPromoJob = null
    }
}

/**
 * Starts [applyPromoCode] in the view model's scope; AdRewardCallbacks (Java) calls it once the
 * rewarded ad has paid out.
 */
fun ReferViewModel.launchApplyPromoCode(promoDetail: PromoDetail): Job =
    viewModelScope.launch { applyPromoCode(promoDetail) }
