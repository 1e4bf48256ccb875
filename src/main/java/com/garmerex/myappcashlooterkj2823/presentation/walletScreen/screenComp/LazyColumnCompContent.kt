/*
 * Holds the controller, wallet state and view model so the wallet list can be emitted later by
 * calling invoke() with no arguments.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.garmerex.myappcashlooterkj2823.presentation.walletScreen.WalletState
import com.garmerex.myappcashlooterkj2823.presentation.walletScreen.WalletViewModel

internal class LazyColumnCompContent(private val navController: NavController,
                                     private val state: WalletState,
                                     private val viewModel: WalletViewModel, ) {
    @Composable
   operator fun invoke(){
// Uses the state captured at construction, so a changed WalletState needs a new instance.
LazyColumnComp(navController=navController,state=state,viewModel=viewModel)
    }
}
