package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

//Recompose Lambda class

internal class DeleteDialogBoxRecomposeLambda(
    private val txt: String,
    private val txt2: String,
    private val onDismissRequest: () -> Unit,
    private val onConfirmation: () -> Unit,
    private val changedFlags: Int,
): (Composer, Int) -> Unit {
    /**
     * Re-runs DeleteDialogBox with the arguments it was first called with. The "or 1" sets the
     * force bit, so this call recomposes instead of skipping.
     */
    override fun invoke(composer: Composer, force: Int) {
        //Delete Dialog Box
        WalletScreenComponents.DeleteDialogBox(
            txt, txt2, onDismissRequest, onConfirmation, composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
