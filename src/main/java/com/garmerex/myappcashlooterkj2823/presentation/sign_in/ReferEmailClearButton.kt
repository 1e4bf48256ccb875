/*
 * Shows a clear button for the invite-code field only while it holds text; tapping it empties the
 * shared state, which hides the button on the next recomposition.
 */
package com.garmerex.myappcashlooterkj2823.presentation.sign_in

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun ReferEmailClearButton(referEmailState: MutableState<String>) {
    if (referEmailState.value.isNotEmpty()) {
        IconButton(
            onClick = { referEmailState.value = "" },
            content = SignInScreenComposables.clearInviteCodeIcon
        )
    }
}
