/*
 * Composable wrapper that calls WalletScreen.WalletScreenList with its arguments, the current
 * composer and two zero values.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController

@Composable
fun WalletScreenListRestart(
    navController: NavController, list: List<Int>, viewModel: WalletViewModel
) {
    WalletScreen.WalletScreenList(navController, list, viewModel, currentComposer, 0, 0)
}
