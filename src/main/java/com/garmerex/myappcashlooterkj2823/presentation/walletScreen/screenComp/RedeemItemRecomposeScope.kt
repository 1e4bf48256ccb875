/*
 * Holds a navController, a withdraw setting and the view model. Each invoke composes RedeemItem
 * again with those same values, so a caller can restart one redeem item with the arguments it was
 * first given.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.garmerex.myappcashlooterkj2823.data.remote.responses.WithdrawSettingList
import com.garmerex.myappcashlooterkj2823.presentation.walletScreen.WalletViewModel

internal class RedeemItemRecomposeScope(
    private val navController: NavController,
    private val withdrawSettingList: WithdrawSettingList,
    private val viewModel: WalletViewModel,
    private val changed: Int
) {

    @Composable
    operator fun invoke() {
        // The captured arguments are reused.
        return RedeemItem(navController, withdrawSettingList, viewModel)
    }
}
