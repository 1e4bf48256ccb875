package com.garmerex.myappcashlooterkj2823.presentation.referScreen

import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage
import com.valmenex.Logger
import com.valmenex.i3
import com.valmenex.kA
import java.io.IOException

suspend fun ReferViewModel.deleteAccount()
{
    // deleteAccountJob is cleared in finally on every exit; exceptions other than IOException
    // propagate after that.
    try {
        // Switch the UI state into its loading form
        do {
            // Retried until compareAndSet succeeds, so a concurrent state change is not lost.
            val old = _uiState.value
            val new = i3.a(old)
        } while (!_uiState.compareAndSet(old, new))

        val response = deleteAccountRepo.getDeleteAccount()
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
        Logger.d("Delete Account Failed!!")
    }
    finally {
        deleteAccountJob = null
    }

}
