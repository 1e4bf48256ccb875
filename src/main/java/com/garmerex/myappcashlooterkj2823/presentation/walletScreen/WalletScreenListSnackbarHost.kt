/*
 * Places a Material 3 SnackbarHost that shows the snackbars queued on the given state.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
fun WalletScreenListSnackbarHost(
    snackbarHostState: SnackbarHostState
) {
    SnackbarHost(snackbarHostState)
}
