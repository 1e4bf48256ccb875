package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Capture-free content of the delete dialog, made once and shared by every dialog.
 */
internal object DeleteDialogBoxSingletons {
    // The dismiss button's label
    val dismissButtonText: @Composable RowScope.() -> Unit = { Text("Dismiss") }
}
