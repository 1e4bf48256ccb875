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
import com.valmenex.Logger
import com.valmenex.PaymentUiState

@Composable
fun MakePaymentScreen(
    navController: NavController,
    viewModel: WalletViewModel = hiltViewModel()
) {
    val state: PaymentUiState by viewModel.uiState.collectAsState()
    Logger.d("uiState is $state")

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
        // The effect is composed only once result is non-null. Until then only the spinner is
        // shown.
        state.result?.run {
            // Keyed on the whole state, so the effect runs once for each distinct state that
            // carries a result.
            LaunchedEffect(key1 = state) {
                makePaymentScreenEffect(navController, state)
            }
        }
    }

}
