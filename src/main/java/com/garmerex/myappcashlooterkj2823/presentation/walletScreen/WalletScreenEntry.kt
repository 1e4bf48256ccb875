package com.garmerex.myappcashlooterkj2823.presentation.walletScreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController

/**
 * The wallet route of the navigation graph. The view model is left out (4 in defaults), so
 * WalletScreenList obtains one through Hilt.
 */
@Composable
fun WalletScreen(navController: NavController, list: List<Int>) {
    WalletScreen.WalletScreenList(navController, list, null, currentComposer, 0, 4)
}
