/*
 * Shows the state's sign-in error as a long toast when one is set, and does nothing when it is
 * null.
 */
package com.garmerex.myappcashlooterkj2823.presentation.sign_in

import android.widget.Toast

class SignInErrorToast(
    private val state: SignInState,
    private val context: android.content.Context
) : suspend () -> Unit {
    override suspend fun invoke() {
        state.signInError?.let { error ->
            Toast.makeText(context, error, Toast.LENGTH_LONG).show()
        }
    }
}
