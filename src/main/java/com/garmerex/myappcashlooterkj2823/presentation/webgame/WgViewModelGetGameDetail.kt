/*
 * Loads the game list in the view model's scope and publishes it to the UI state, clearing any
 * earlier error; a failure keeps the current games and only sets the error text.
 */
package com.garmerex.myappcashlooterkj2823.presentation.webgame

import androidx.lifecycle.viewModelScope
import timber.log.Timber
import com.valmenex.Resource
import kotlinx.coroutines.launch

fun WgViewModel.getGameDetail() {
    viewModelScope.launch {
        when (val result = gameRepo.getGames()) {
            is Resource.Success -> {
                val newState = result.data?.let { gameResponse ->
                    uiState.value.copy(
                        games = gameResponse.listOfGame,
                        error = ""
                    )
                }
                // Throws a NullPointerException if a success carries null data.
                _uiState.value = newState!!
            }

            is Resource.Error -> {
                val errorState = uiState.value.copy(
                    error = result.message ?: ""
                )
                _uiState.value = errorState
                Timber.d("Error at fetching Game!!")
            }
        }
    }
}
