/*
 * Sends the daily check-in through checkInRepo and shows its outcome in _uiState: first a loading
 * form, then a non-loading state carrying either the returned data or response.message.
 */
package com.garmerex.myappcashlooterkj2823.presentation.referScreen

import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage
import timber.log.Timber
import com.valmenex.UserScreenUiState
import com.valmenex.UserScreenResponse
import java.io.IOException

suspend fun ReferViewModel.dailyCheckIn()
{
    try {
        // Switch the UI state into its loading form
        do {
            // If another writer changes the value after this read, compareAndSet fails and the
            // loop retries with the fresh value.
            val old = _uiState.value
            val new = UserScreenUiState.loading(old)
        } while (!_uiState.compareAndSet(old, new))

        val response = checkInRepo.postCheckIn()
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
        Timber.d("Daily CheckIn Payment Failed!!")
    }
    finally {
        // Runs on success, on IOException and on cancellation alike, so the job field never stays
        // set after this returns.
        dailyCheckInJob = null
    }
}
