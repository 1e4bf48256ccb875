package com.valmenex

import androidx.lifecycle.ViewModel

/**
 * View model of the AppsPrize screen, over the offer wall's API client.
 */
class AppsPrizeViewModel(@JvmField val apiService: ApiService) : ViewModel()
