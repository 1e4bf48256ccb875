package com.valmenex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the [AppsPrizeViewModel] over the given API client.
 */
class AppsPrizeViewModelFactory(private val apiService: ApiService) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AppsPrizeViewModel(apiService) as T
}
