/*
 * Forwards each invocation to onDismissRequest, giving that callback its own type.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

internal class DismissRequestLambda(
    private val onDismissRequest: () -> Unit
):() -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
