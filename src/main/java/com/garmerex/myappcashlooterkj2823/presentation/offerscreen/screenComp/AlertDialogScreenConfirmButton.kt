/*
 * Holds one shared composable lambda with an empty body, so invoking it emits no UI.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.runtime.Composable

internal object AlertDialogScreenConfirmButton {
    // Empty dialog slot content
    val content: @Composable () -> Unit = {

    }
}
