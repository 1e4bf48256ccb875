package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.garmerex.myappcashlooterkj2823.presentation.walletScreen.WalletState

internal class TopBarRecomposeScope(
    private val state: WalletState,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(
            p1: Composer,
            p2: Int
        ) {
        // This restarts TopBar with the captured state and forced change flags.
        return TopBar(state, p1, updateChangedFlags(changed or 1) )
    }
}
