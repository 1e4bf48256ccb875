package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

//Composable Lambda class

internal class DeleteDialogCardContentLambda(
    private val message: String,
    private val onDismissRequest: () -> Unit,
    private val onConfirmation: () -> Unit,
    private val confirmText: String
): (ColumnScope, Composer, Int) -> Unit {
    /**
     * Lays out the card body: the message, then a centred row with a shared dismiss label and
     * a confirm button labelled confirmText.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skips when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // This trace key equals the composableLambda key used for this class in
                // DeleteDialogCardLambda, so change both together.
                traceEventStart(
                    -1751363682, changed, -1,
                    "com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp.DeleteDialogBox.<anonymous>.<anonymous> (DeleteDialogBox.kt:38)"
                )
            }
            //Delete Dialog Card Content
            val content: @Composable () -> Unit = {
                Column(
                    modifier = Modifier.fillMaxSize().padding(start = 16.dp, end = 8.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(message, style = TextStyle(fontSize = 16.sp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Keying remember on onDismissRequest keeps one click wrapper across
                        // recompositions. It is rebuilt only when a different callback instance
                        // arrives.
                        TextButton(
                            onClick = remember(onDismissRequest) { DismissRequestButtonLambda(onDismissRequest) },
                            modifier = Modifier.padding(8.dp),
                            content = DeleteDialogBoxSingletons.dismissButtonText
                        )
                        // composableLambda keeps one holder under this key and hands it the new
                        // ButtonTextLambda on each pass, so the label follows the current confirmText.
                        // The key must stay equal to ButtonTextLambda's trace key.
                        @Suppress("UNCHECKED_CAST")
                        val buttonText = composableLambda(currentComposer, -960878256, true, ButtonTextLambda(confirmText))
                                .asComposable<@Composable RowScope.() -> Unit>()
                        // Confirm is placed after dismiss, so it is the right-hand button in the
                        // row.
                        TextButton(
                            onClick = remember(onConfirmation) { ConfirmationButtonLambda(onConfirmation) },
                            modifier = Modifier.padding(8.dp),
                            content = buttonText
                        )
                    }
                }
            }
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
