/*
 * Handles a sign-in tap: marks signing-in as started and clears any credential error. It then
 * passes the referral email to onSignInClick, or "none" when the field is empty.
 */
package com.garmerex.myappcashlooterkj2823.presentation.sign_in

import androidx.compose.runtime.MutableState

class SignInClickAction(
    private val state: SignInState,
    private val onSignInClick: (String) -> Unit,
    private val isSigningInState: MutableState<Boolean>,
    private val referEmailState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        isSigningInState.value = true
        state.isCredentialError = false
        if (referEmailState.value == "") {
            onSignInClick("none")
        } else {
            onSignInClick(referEmailState.value)
        }
    }
}
