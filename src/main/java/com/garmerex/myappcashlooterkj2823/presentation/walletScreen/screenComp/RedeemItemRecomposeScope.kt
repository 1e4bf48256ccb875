package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController
import com.garmerex.myappcashlooterkj2823.data.remote.responses.WithdrawSettingList
import com.garmerex.myappcashlooterkj2823.presentation.walletScreen.WalletViewModel

internal class RedeemItemRecomposeScope(
    private val navController: NavController,
    private val withdrawSettingList: WithdrawSettingList,
    private val viewModel: WalletViewModel,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(
            p1: Composer,
            p2: Int
        ) {
        // OR-ing 1 sets the force bit so the restarted call recomposes. p2 is ignored, and the
        // captured arguments are reused.
        return RedeemItem(navController, withdrawSettingList, viewModel, p1, updateChangedFlags(changed or 1) )
    }
}
