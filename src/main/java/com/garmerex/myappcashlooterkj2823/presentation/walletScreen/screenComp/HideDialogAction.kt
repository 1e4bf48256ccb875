/*
 * Dismiss callback for the redeem dialog: it clears the shared showDialog flag, which removes the
 * dialog.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.runtime.MutableState

internal class HideDialogAction(private val showDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDialog.value = false
    }
}
