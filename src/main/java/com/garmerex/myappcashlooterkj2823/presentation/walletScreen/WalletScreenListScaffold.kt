/*
 * Lays out the wallet screen. A full-size Surface in the background color holds a Column with the
 * upper card above the nav bar, weighted 0.85 to 0.15. The upper card draws the current wallet
 * state. A launched effect watches the payment response and shows its message in a snackbar with a
 * Dismiss action.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Surface
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp.navBar
import com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp.UpperCard
import com.valmenex.PaymentUiState
import com.valmenex.HomeColors
import timber.log.Timber

@Composable
fun WalletScreenListScaffold(
    values: PaddingValues,
    uiState: State<PaymentUiState>,
    navController: NavController,
    viewModel: WalletViewModel,
    list: List<Int>,
    snackbarHostState: SnackbarHostState,
    state: State<WalletState>
) {
    Surface(
        modifier = Modifier.fillMaxSize(), color = HomeColors.background
    ) {
        Column(
            modifier = Modifier.wrapContentSize(), verticalArrangement = Arrangement.Top
        ) {
            // Keyed on the response, so the effect restarts each time a new response value
            // arrives; a null response shows nothing.
            LaunchedEffect(uiState.value.response) {
                if (uiState.value.response != null) {
                    Timber.d("LaunchEffect Success!!")
                    // showSnackbar suspends until the snackbar is dismissed or times out, and a
                    // newer response cancels it by restarting the effect.
                    snackbarHostState.showSnackbar(
                        message = uiState.value.response!!.postMessage.message,
                        actionLabel = "Dismiss",
                    )
                }
            }

            UpperCard(
                Modifier.weight(0.85f),
                state.value,
                navController,
                viewModel
            )


            navBar(
                Modifier.weight(0.15f), list, 1, navController = navController
            )
        }
    }
}
