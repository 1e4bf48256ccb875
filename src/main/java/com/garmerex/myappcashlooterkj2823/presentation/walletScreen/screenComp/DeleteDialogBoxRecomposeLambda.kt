package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.runtime.Composable

//Recompose Lambda class

internal class DeleteDialogBoxRecomposeLambda(
    private val txt: String,
    private val txt2: String,
    private val onDismissRequest: () -> Unit,
    private val onConfirmation: () -> Unit,
    private val changedFlags: Int,
) {
    /**
     * Re-runs DeleteDialogBox with the arguments it was first called with.
     */
    @Composable
    operator fun invoke() {
        //Delete Dialog Box
        DeleteDialogBox(
            txt, txt2, onDismissRequest, onConfirmation
        )
    }
}
