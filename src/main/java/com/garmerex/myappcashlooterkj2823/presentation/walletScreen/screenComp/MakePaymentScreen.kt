/*
 * Shows a centred progress indicator while collecting the view model's payment state. Once that
 * state carries a non-null response, the nav controller and the collected State are handed to
 * MakePaymentScreenEffect.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.garmerex.myappcashlooterkj2823.presentation.walletScreen.WalletViewModel
import timber.log.Timber
import com.valmenex.PaymentUiState

@Composable
fun MakePaymentScreen(
    navController: NavController,
    viewModel: WalletViewModel = hiltViewModel()
) {
    // The State object itself is kept and passed on, so the effect can read the latest value
    // rather than a snapshot.
    val uiState = viewModel.paymentStateHolder.collectAsState()
    val state: PaymentUiState by uiState
    // This logs on every recomposition, once for each new emission.
    Timber.d("uiState is $state")

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The indicator stays visible even after a response arrives.
        CircularProgressIndicator()
        state.response?.run {
            // The effect is keyed on the result, so it runs once for each new result.
            MakePaymentScreenEffect(navController, uiState)
        }
    }

}
