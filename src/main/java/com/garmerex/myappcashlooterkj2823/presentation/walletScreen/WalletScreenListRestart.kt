package com.garmerex.myappcashlooterkj2823.presentation.walletScreen

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
fun WalletScreenListRestart(
    navController: NavController, list: List<Int>, viewModel: WalletViewModel
) {
    // Passes the same arguments on to WalletScreenList unchanged.
    WalletScreenList(
        navController = navController, list = list, viewModel = viewModel
    )
}
