/*
 * Fetches the game-finish reward from the repository and reports the outcome in a short toast; on
 * error the message is also written into the UI state's error field.
 */
package com.garmerex.myappcashlooterkj2823.presentation.webgame

import android.content.Context
import android.widget.Toast
import timber.log.Timber
import com.valmenex.Resource

suspend fun WgViewModel.giveGameFinishReward(context: Context) {
    when (val result = gameRewardRepo.getGameReward()) {
        is Resource.Success -> {
            // A success with null data shows no toast.
            result.data?.let { coinResponse ->
                Timber.tag("homeviewmodel game reward")
                Timber.d(coinResponse.message)

                Toast.makeText(context, coinResponse.message, Toast.LENGTH_SHORT).show()
            }
        }

        is Resource.Error -> {
            val errorCoinState = _uiState.value.copy(
                error = result.message ?: "An error occurred"
            )
            _uiState.value = errorCoinState

            // A null message falls back to different text than the error stored in state.
            val errorMessage = result.message ?: "Something went wrong"

            Toast
                .makeText(context, errorMessage, Toast.LENGTH_SHORT)
                .show()
        }
    }
}
