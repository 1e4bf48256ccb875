package com.garmerex.myappcashlooterkj2823.presentation.walletScreen

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.valmenex.PaymentUiState

//Composable Lambda class

internal class WalletScaffoldLambda(
    private val uiState: State<PaymentUiState>,
    private val navController: NavController,
    private val viewModel: WalletViewModel,
    private val list: List<Int>,
    private val snackbarHostState: SnackbarHostState,
    private val state: State<WalletState>
) : (Composer, Int) -> Unit {
    /**
     * The wallet's Scaffold for WalletScreen.WalletScreenList: the snackbar host shows the payment
     * results, and the content is the wallet with its bottom bar.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Scaffold(
                snackbarHost = { WalletScreenListSnackbarHost(snackbarHostState) }
            ) { values ->
                WalletScreenListScaffold(values, uiState, navController, viewModel, list, snackbarHostState, state)
            }
        }
        // Runs the composable content with the composer handed in
        @Suppress("UNCHECKED_CAST")
        val render = content as (Composer, Int) -> Unit
        render(composer, 0)
    }
}
