/*
 * Wraps onDismissRequest as a click handler that forwards each call.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

internal class DismissRequestButtonLambda(
    private val onDismissRequest: () -> Unit
):() -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
