/*
 * Sets the captured showDialog state to true, so the confirmation dialog composes on the next
 * pass.
 */
package com.garmerex.myappcashlooterkj2823.presentation.webgame

import androidx.compose.runtime.MutableState


class ShowDialogTrue(
    private val showDialog: MutableState<Boolean>,
) : () -> Any {
    override fun invoke(): Any {
        showDialog.value = true
        return Unit
    }
}
