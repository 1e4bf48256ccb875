/*
 * Navigates to the wallet screen once a payment response is present, as a keyed side effect run
 * inside composition.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.navigation.NavController
import timber.log.Timber
import com.valmenex.PaymentUiState

@Composable
internal fun MakePaymentScreenEffect(navController: NavController, uiState: State<PaymentUiState>) {


        // Keyed on the response, so the block runs on first composition and again whenever the
        // response value changes.
        LaunchedEffect(key1 = uiState.value.response) {
            // fails fast when no payment details are present
            uiState.value.response!!
            Timber.d("this LaunchEffect Gets Executed")
            navController.navigate("WalletScreen")
        }
}
