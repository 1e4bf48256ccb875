/*
 * Draws the user screen's actions over a gradient and turns taps into view-model events or into
 * flips of MutableState flags that the caller owns. Visibility of the promo field and of both
 * dialogs lives only in those flags, so the caller must remember them across recompositions, and
 * this function only reads and writes them. The two confirmation dialogs are emitted after the Box
 * and reuse the wallet's DeleteDialogBox with different text.
 */
package com.garmerex.myappcashlooterkj2823.presentation.referScreen

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garmerex.myappcashlooterkj2823.MainActivity
import com.garmerex.myappcashlooterkj2823.data.remote.responses.PromoDetail
import com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp.DeleteDialogBox
import com.valmenex.DeleteAccountEvent
import com.valmenex.ApplyPromoCodeAction
import com.valmenex.SupportEvent
import com.valmenex.TransactionHistoryEvent
import com.valmenex.UserScreenUiState
import com.valmenex.DailyCheckInEvent

/**
 * The user screen's actions, one button each: daily check-in, promo code (its field opens under
 * the button, promoFieldOpen; the code is promoCode), transaction history, support and delete
 * account. A promo code is applied after the rewarded ad the user agrees to (openAd); deleting the
 * account asks first (openDialog). The server's answer to the last request is shown below the
 * buttons, and a spinner while a request runs.
 */
@Composable
fun ReferContent(
    innerPadding: PaddingValues,
    states: UserScreenUiState,
    viewModel: ReferScreenViewModel,
    context: Context,
    openAd: MutableState<Boolean>,
    openDialog: MutableState<Boolean>,
    activity: MainActivity,
    promoCode: MutableState<String>,
    promoFieldOpen: MutableState<Boolean>
) {
    // Padding comes after background, so the gradient also fills the area under the scaffold's
    // insets, while the content stays inside innerPadding.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color(0xFFFAD0C4),
                        Color(0xFFFCB69F)
                    )
                )
            )
            .padding(innerPadding)
    ) {
        // verticalScroll is applied before padding, so the 16dp top and bottom padding scrolls
        // along with the buttons.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Sends the event straight away, with no dialog; repeated taps each send one event.
            CustomButton(text = "Daily Check-in") {
                viewModel.onEvent(DailyCheckInEvent)
            }
            // This toggles, so a second tap hides the field again; the typed code stays in
            // promoCode while the field is hidden.
            CustomButton(text = "Apply Promo Code") {
                promoFieldOpen.value = !promoFieldOpen.value
            }
            if (promoFieldOpen.value) {
                // Each keystroke writes straight into promoCode, so the text survives while the
                // field is hidden and shown again.
                OutlinedTextField(
                    value = promoCode.value,
                    onValueChange = { promoCode.value = it },
                    label = { Text(text = "Promo Code") },
                    singleLine = true,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                )
                CustomButton(text = "Apply") {
                    // Codes that are empty or only whitespace do nothing: "  " is ignored, while "
                    // AB1 " opens the ad dialog and is later sent as "AB1".
                    if (promoCode.value.isNotBlank()) {
                        openAd.value = true
                    }
                }
            }
            // The context goes inside the event so the view model can open a browser tab with it.
            CustomButton(text = "Transaction History") {
                viewModel.onEvent(TransactionHistoryEvent(context))
            }
            CustomButton(text = "Support") {
                viewModel.onEvent(SupportEvent(context))
            }
            CustomButton(text = "Delete Account") {
                openDialog.value = true
            }
            // Copied to a local so the null check smart-casts; nothing here clears it, so the
            // message stays until the state changes.
            val answer = states.response
            if (answer != null) {
                Text(
                    text = answer.postMessage.message,
                    color = Color(0xFF4A148C),
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
        }
        // Drawn after the Column in the same Box, so the spinner sits centred over the buttons;
        // the buttons are not disabled while loading.
        if (states.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }

    // Confirm clears openAd and closes the promo field before the event is sent; promoCode keeps
    // its value.
    if (openAd.value) {
        DeleteDialogBox(
            message = "Watch a short ad to apply your promo code.",
            confirmText = "Watch Ad",
            onDismissRequest = { openAd.value = false },
            onConfirmation = {
                openAd.value = false
                promoFieldOpen.value = false
                viewModel.onEvent(ApplyPromoCodeAction(activity, PromoDetail(promoCode.value.trim())))
            }
        )
    }

    // Dismissing only clears the flag; DeleteAccountEvent is sent only from Confirm.
    if (openDialog.value) {
        DeleteDialogBox(
            message = "Delete your account? This cannot be undone.",
            confirmText = "Delete",
            onDismissRequest = { openDialog.value = false },
            onConfirmation = {
                openDialog.value = false
                viewModel.onEvent(DeleteAccountEvent)
            }
        )
    }
}
