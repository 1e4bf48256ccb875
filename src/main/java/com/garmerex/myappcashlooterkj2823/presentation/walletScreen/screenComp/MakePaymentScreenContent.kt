/*
 * Stores the controller and wallet view model so the payment screen can be emitted through a
 * no-argument invoke().
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.garmerex.myappcashlooterkj2823.presentation.walletScreen.WalletViewModel

internal class MakePaymentScreenContent(private val navController: NavController,
                               private  val viewModel: WalletViewModel,) {
    @Composable
    operator fun invoke(){
        MakePaymentScreen(navController=navController,viewModel=viewModel)
    }
}
