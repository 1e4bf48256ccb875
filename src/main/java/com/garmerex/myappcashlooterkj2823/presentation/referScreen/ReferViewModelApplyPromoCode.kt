package com.garmerex.myappcashlooterkj2823.presentation.referScreen

import androidx.lifecycle.viewModelScope
import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage
import com.garmerex.myappcashlooterkj2823.data.remote.responses.PromoDetail
import com.valmenex.Logger
import com.valmenex.i3
import com.valmenex.kA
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
            val new = i3.a(old)
        } while (!_uiState.compareAndSet(old, new))

        val response = promoRequestRepo.postPromo(promoDetail)
        val responseMessage = response.a
        val isSuccessful = responseMessage != null

        if (isSuccessful) {
            _uiState.value = i3(false, kA(responseMessage!!))
        } else {
            // The request failed: leave the loading form and show why.
            _uiState.value = i3(false, kA(PostMessage(response.b ?: "")))
        }
        Logger.d("isPaymentSuccessful: $isSuccessful and uiState: ${uiStateFlow.value.b}")
    } catch (e: IOException) {
        // Handle errors (e.g., network issues)
        Logger.d("Payment Failed!!")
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
