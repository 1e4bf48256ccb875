/*
 * Sends a withdrawal for a withdraw event in the view model's scope and reports progress and
 * outcome through the payment UI state. The paymentJob field keeps requests from overlapping:
 * events that arrive while a request runs are dropped, and the finally block clears the field for
 * the next one. The state turns loading with the old response kept, then stops loading with either
 * the returned payload or a message built from the error text.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen

import androidx.lifecycle.viewModelScope
import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage
import com.garmerex.myappcashlooterkj2823.data.remote.responses.WithdrawDetail
import com.valmenex.PaymentUiState
import com.valmenex.WithdrawEvent
import com.valmenex.WalletRequestEvent
import timber.log.Timber
import com.valmenex.PaymentResponse
import java.io.IOException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun WalletViewModel.onEventBody(event: WalletRequestEvent) {
    // Throws ClassCastException for any other event type, before any state changes.
    event as WithdrawEvent
    val withdrawData = WithdrawDetail(
        event.option,
        event.currency,
        event.symbol,
        event.coins,
        event.paymentId,
        event.username,
        event.cpf,
    )
    // Only one payment request runs at a time
    if (paymentJob == null) {
        paymentJob = viewModelScope.launch {
            try {
                mutablePaymentState.update { PaymentUiState(true, it.response) }
                val response = withdrawRequestRepo.postWithdraw(withdrawData)
                // Only a non-null payload counts as success; a failure shows its reason instead.
                val isPaymentSuccessful = response.data != null
                if (isPaymentSuccessful) {
                    mutablePaymentState.value = paymentStateHolder.value.copy(
                        false, PaymentResponse(
                            response.data!!
                        )
                    )
                } else {
                    // The request failed: leave the in-progress state and show why.
                    mutablePaymentState.value = PaymentUiState(false, PaymentResponse(PostMessage(response.message ?: "")))
                }
                Timber.d("isPaymentSuccessful: $isPaymentSuccessful and uiState: ${paymentStateHolder.value.response}")
            } catch (e: IOException) {
                // Handle network or other IO errors
                Timber.d("Payment Failed!!")
            } finally {
                // Runs after success, IOException, any other exception or cancellation, so the
                // guard never outlives the coroutine.
                paymentJob = null
            }

        }
    }
}
