/*
 * Keeps one WalletState so a caller can compose TopBar again later. The state is fixed at
 * construction, so newer state needs a new instance.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.runtime.Composable
import com.garmerex.myappcashlooterkj2823.presentation.walletScreen.WalletState

internal class TopBarRecomposeScope(
    private val state: WalletState,
    private val changed: Int
) {

    @Composable
    operator fun invoke() {
        // This restarts TopBar with the captured state.
        return TopBar(state)
    }
}
