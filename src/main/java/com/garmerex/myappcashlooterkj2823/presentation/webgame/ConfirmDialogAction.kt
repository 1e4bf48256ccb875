/*
 * Serves as the dialog's confirm callback: it closes the dialog, then hands activity and
 * encodedUrl to the view model as an ActivityEvent.
 */
package com.garmerex.myappcashlooterkj2823.presentation.webgame

import androidx.compose.runtime.MutableState

import com.garmerex.myappcashlooterkj2823.MainActivity
import com.valmenex.ActivityEvent

class ConfirmDialogAction(
    private val viewModel: WgViewModel,
    private val activity: MainActivity,
    private val encodedUrl: String,
    private val showDialog: MutableState<Boolean>,
) : () -> Any {
    override fun invoke(): Any {
        // The dialog is hidden before the event is built, so it closes even if building or sending
        // the event fails.
        showDialog.value = false
        val event = ActivityEvent(activity, encodedUrl)
        // Launched on the view model's scope
        viewModel.onEvent(event)
        return Unit
    }
}
