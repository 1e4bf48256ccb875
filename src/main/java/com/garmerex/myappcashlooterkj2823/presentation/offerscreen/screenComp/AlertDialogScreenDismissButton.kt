/*
 * Exposes a single composable lambda whose body is empty; calling it adds nothing to the
 * composition.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.runtime.Composable

internal object AlertDialogScreenDismissButton {
    // Empty dialog slot content
    val content: @Composable () -> Unit = {

    }
}
