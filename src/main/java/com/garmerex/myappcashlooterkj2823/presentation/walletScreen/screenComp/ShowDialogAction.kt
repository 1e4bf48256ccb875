/*
 * Click callback for the Redeem button: it sets the shared showDialog flag to true, so the card
 * shows its dialog.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.runtime.MutableState

internal class ShowDialogAction(private val showDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showDialog.value = true
    }
}
