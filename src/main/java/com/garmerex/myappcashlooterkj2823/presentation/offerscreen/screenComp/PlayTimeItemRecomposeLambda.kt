/*
 * Composable wrapper that draws PlayTimeItem with no arguments on each invocation.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.runtime.Composable

internal class PlayTimeItemRecomposeLambda() {
    @Composable
    operator fun invoke() {
        PlayTimeItem()
    }
}
