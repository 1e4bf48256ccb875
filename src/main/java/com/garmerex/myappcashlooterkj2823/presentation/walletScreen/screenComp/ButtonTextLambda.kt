package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

//Composable Lambda class

internal class ButtonTextLambda(
    private val confirmText: String
):(RowScope, Composer, Int) -> Unit {
    /**
     * Renders confirmText as the confirm button's label. confirmText is fixed at construction, so a new label
     * needs a new instance.
     */
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Skips when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // This trace key equals the composableLambda key used for this class in
                // DeleteDialogCardContentLambda, so keep both values equal.
                traceEventStart(
                    -960878256, changed, -1,
                    "com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp.DeleteDialogBox.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DeleteDialogBox.kt:67)"
                )
            }
            //Button Text
            val content: @Composable () -> Unit = { Text(confirmText) }
            // Runs the composable content with the composer handed in
            @Suppress("UNCHECKED_CAST")
            val render = content as (Composer, Int) -> Unit
            render(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
