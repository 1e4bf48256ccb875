/*
 * Draws the delete dialog's card, which is full width, 240 dp tall, padded 16 dp and rounded 24
 * dp, and whose body is DeleteDialogCardContentLambda built from the same four constructor values.
 * The composer calls invoke with change flags, and invoke either skips or renders the card. On
 * each rendering pass the body is wrapped again through composableLambda under the content
 * lambda's trace key, so the card gets the current message, label and callbacks. Tracing brackets
 * the render only while a trace is running.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

//Composable Lambda class

internal class DeleteDialogCardLambda(
    private val message: String,
    private val onDismissRequest: () -> Unit,
    private val onConfirmation: () -> Unit,
    private val confirmText: String
): (Composer, Int) -> Unit {
    /**
     * The changed flags and composer.skipping together decide whether the card drawn last time can
     * be kept.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skips when nothing changed since the last composition
        if ((changed and 0xb) == 2 && composer.skipping) {
            // Leaves this group as it was, so the previous card stays on screen.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Opens a trace section whose label ties the output to DeleteDialogBox.
                traceEventStart(
                    -32492464, changed, -1,
                    "com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp.DeleteDialogBox.<anonymous> (DeleteDialogBox.kt:31)"
                )
            }
            //Delete Dialog Card
            val content: @Composable () -> Unit = {
                @Suppress("UNCHECKED_CAST")
                val cardContent = composableLambda(
                    currentComposer, -1751363682, true,
                    DeleteDialogCardContentLambda(message, onDismissRequest, onConfirmation, confirmText)
                ).asComposable<@Composable ColumnScope.() -> Unit>()
                Card(
                    modifier = Modifier.fillMaxWidth().height(240.dp).padding(16.dp),
                    shape = RoundedCornerShape(24.dp),
                    content = cardContent
                )
            }
            // Runs the composable content with the composer handed in
            @Suppress("UNCHECKED_CAST")
            val render = content as (Composer, Int) -> Unit
            // Passing 0 gives the content no change information about its inputs.
            render(composer, 0)
            if (isTraceInProgress()) {
                // Closes the section opened by traceEventStart above.
                traceEventEnd()
            }
        }
    }
}
