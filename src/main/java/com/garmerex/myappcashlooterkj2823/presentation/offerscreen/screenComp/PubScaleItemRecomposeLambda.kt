/*
 * Composable wrapper that draws PubScaleItem, taking no arguments and holding no state.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.runtime.Composable

internal class PubScaleItemRecomposeLambda() {
    @Composable
    operator fun invoke() {
        PubScaleItem()
    }
}
