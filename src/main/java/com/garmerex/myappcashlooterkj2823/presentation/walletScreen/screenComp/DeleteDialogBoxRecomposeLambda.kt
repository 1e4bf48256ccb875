package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.runtime.Composable

//Recompose Lambda class

internal class DeleteDialogBoxRecomposeLambda(
    private val message: String,
    private val confirmText: String,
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
            message, confirmText, onDismissRequest, onConfirmation
        )
    }
}
