/*
 * Writes each value it receives into the shared referral-email state, so composables that read it
 * recompose.
 */
package com.garmerex.myappcashlooterkj2823.presentation.sign_in

import androidx.compose.runtime.MutableState

class ReferEmailSetter(private val referEmailState: MutableState<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        referEmailState.value = value
    }
}
