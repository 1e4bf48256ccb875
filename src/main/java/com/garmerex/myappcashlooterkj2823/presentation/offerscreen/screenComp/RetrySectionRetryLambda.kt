/*
 * Callback that forwards each invocation to the retry function given at construction.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

internal class RetrySectionRetryLambda(private val onRetry: () -> Unit) : Function0<Unit> {
    override fun invoke() = this.onRetry.invoke()
}
