/*
 * Provides the retry button's label as a RowScope lambda, the slot type a Material button's
 * content takes, holding one fixed Text.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Label of the retry button.
internal object RetrySectionButtonLabel {
  val content: @Composable RowScope.() -> Unit = { Text(text = "Retry") }
}
