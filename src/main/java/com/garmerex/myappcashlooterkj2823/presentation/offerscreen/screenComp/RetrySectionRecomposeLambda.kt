/*
 * Composable wrapper that draws RetrySection with the error text and retry callback captured at
 * construction.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.runtime.Composable

internal class RetrySectionRecomposeLambda(private val error: String, private val onRetry: () -> Unit) {
    @Composable
    operator fun invoke() {
        RetrySection(error = error, onRetry = onRetry)
    }
}
