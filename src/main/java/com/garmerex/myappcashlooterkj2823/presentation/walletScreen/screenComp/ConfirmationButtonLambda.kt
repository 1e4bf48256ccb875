/*
 * Adapts onConfirmation to a click handler, calling it once per invocation.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

internal class ConfirmationButtonLambda(
    private val onConfirmation: () -> Unit
):() -> Unit {
    override fun invoke() {
        onConfirmation()
    }
}
