/*
 * A dismiss callback that only sets the captured showDialog state to false.
 */
package com.garmerex.myappcashlooterkj2823.presentation.webgame

import androidx.compose.runtime.MutableState


class HideDialog(
    private val showDialog: MutableState<Boolean>,
) : () -> Any {
    override fun invoke(): Any {
        showDialog.value = false
        return Unit
    }
}
