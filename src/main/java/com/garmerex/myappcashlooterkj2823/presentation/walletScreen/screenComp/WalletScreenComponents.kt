/*
 * Builds wallet-screen pieces in Compose: two modal dialogs and the tall header card at the top of
 * the screen. DeleteDialogBox and DialogBox each open a platform Dialog and pass the caller's
 * dismiss and confirm callbacks to their inner content. DialogBox also holds the payment ID,
 * username and CPF text state itself and hands the three strings to onConfirmation. UpperCard
 * stacks a gradient background under a column made of the top bar and a list, and both parts read
 * the same WalletState.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController
import com.garmerex.myappcashlooterkj2823.R
import com.garmerex.myappcashlooterkj2823.presentation.walletScreen.WalletState
import com.garmerex.myappcashlooterkj2823.presentation.walletScreen.WalletViewModel

@Composable
fun DeleteDialogBox(
    message: String,
    confirmText: String,
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit
) {
    Dialog(onDismissRequest = { onDismissRequest() }) {
        // DeleteDialogCardLambda returns a composable function value, which is called here with
        // currentComposer so its content is emitted into this dialog's composition.
        DeleteDialogCardLambda(message, {onDismissRequest()}, {onConfirmation()}, confirmText)(currentComposer, 0)
    }
}

@Composable
fun DialogBox(
    onDismissRequest: () -> Unit,
    onConfirmation: (paymentId: String, username: String, cpf: String) -> Unit,
    paymentLabel: String,
    option: String
) {
    // The three fields are remembered MutableState objects passed by reference, so
    // DialogBoxContent can read and update them and they keep their values across recompositions
    // while the dialog stays shown.
    val paymentId = remember { mutableStateOf("") }
    val username = remember { mutableStateOf("") }
    val cpf = remember { mutableStateOf("") }
    val family = FontFamily(
        Font(R.font.poppinsregular)
    )
    Dialog(onDismissRequest = { onDismissRequest() }) {
        DialogBoxContent(option, family, paymentId, paymentLabel, username, cpf, onDismissRequest, onConfirmation)
    }
}

@Composable
fun UpperCard(modifier:Modifier,
              state: WalletState,
              navController: NavController,
              viewModel: WalletViewModel) {
    // RoundedCornerShape takes topStart, topEnd, bottomEnd and bottomStart in that order, so only
    // the two bottom corners are rounded, by 30dp.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(600.dp),
        shape = RoundedCornerShape(
            0.dp,
            0.dp, 30.dp,
            30.dp
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 10.dp
        ),
    ) {
        // Box draws later children on top of earlier ones, so the gradient fills the card behind
        // the Column.
        Box {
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
            )
            // The offset moves the drawn content 12dp lower without changing the layout, so the
            // content appears 54dp below the card's top edge (42 + 12).
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp, end = 16.dp, top = 42.dp)
                    .offset(y = 12.dp),
                verticalArrangement = Arrangement.Top
            ) {
                TopBar(state)
                Spacer(modifier = Modifier.height(20.dp))
                // The list receives the same state as TopBar, together with the NavController and
                // view model.
                LazyColumnComp(navController,state, viewModel)
            }
        }
    }
}
