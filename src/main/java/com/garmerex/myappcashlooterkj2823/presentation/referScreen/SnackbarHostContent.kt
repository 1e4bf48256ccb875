/*
 * Wraps a SnackbarHost bound to the given state, so snackbars shown through that state appear
 * wherever this object is invoked.
 */
package com.garmerex.myappcashlooterkj2823.presentation.referScreen

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

class SnackbarHostContent(private val snackbarHostState: SnackbarHostState) {

    @Composable
    operator fun invoke() {
        SnackbarHost(hostState = snackbarHostState)
    }
}
