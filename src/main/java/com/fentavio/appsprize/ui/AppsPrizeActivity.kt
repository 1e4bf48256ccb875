/*
 * Keeps the offer wall's ApiService in a lateinit field, which is set in onCreate. The view model
 * is built lazily from that same singleton's service the first time it is read.
 */
package com.fentavio.appsprize.ui

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.valmenex.ApiService
import com.valmenex.AppsPrizeViewModel
import com.valmenex.AppsPrizeViewModelFactory
import com.valmenex.OfferWallAdapter

class AppsPrizeActivity : ComponentActivity() {
    private val viewModel: AppsPrizeViewModel by lazy {
        ViewModelProvider(
            this,
            AppsPrizeViewModelFactory(
                OfferWallAdapter.getInstance(applicationContext).apiService
            )
        ).get(AppsPrizeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // apiService is lateinit, so reading it before this line throws.
        apiService = OfferWallAdapter.getInstance(applicationContext).apiService

    }

    private lateinit var apiService: ApiService
}
