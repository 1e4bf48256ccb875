/*
 * Renders a payment-details form whose fields write straight into MutableStates held by the
 * caller, so typed text outlives this card while the caller keeps the states. The option string
 * decides whether the extra username and CPF fields appear. Neither button closes anything itself:
 * Dismiss only calls onDismissRequest, and Confirm passes the three current values to
 * onConfirmation.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

/**
 * The payment-details form of the redeem dialog. The payment id goes under the option's label
 * [paymentLabel] into [paymentId]; PagBank also asks for the username ([username]) and the CPF ([cpf]).
 * Confirm hands the three values to [onConfirmation], which sends empty ones as "none".
 */
@Composable
fun DialogBoxContent(
    option: String,
    family: FontFamily,
    paymentId: MutableState<String>,
    paymentLabel: String,
    username: MutableState<String>,
    cpf: MutableState<String>,
    onDismissRequest: () -> Unit,
    onConfirmation: (String, String, String) -> Unit
) {
    // 16dp outer padding keeps the card off the dialog's edges; the inner Column adds another
    // 16dp.
    Card(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        shape = RoundedCornerShape(24.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The label comes from paymentLabel, so one field serves every payment option.
            OutlinedTextField(
                value = paymentId.value,
                onValueChange = { paymentId.value = it },
                label = { Text(paymentLabel, fontFamily = family) },
                singleLine = true
            )
            // The match is exact and case-sensitive; for any other option these two fields stay
            // hidden, but Confirm still passes whatever username and cpf currently hold.
            if (option == "PagBank") {
                OutlinedTextField(
                    value = username.value,
                    onValueChange = { username.value = it },
                    label = { Text("Username", fontFamily = family) },
                    singleLine = true
                )
                OutlinedTextField(
                    value = cpf.value,
                    onValueChange = { cpf.value = it },
                    label = { Text("CPF", fontFamily = family) },
                    singleLine = true
                )
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // The typed values are left in their MutableStates, so reopening the form with the
                // same states shows them again.
                TextButton(onClick = { onDismissRequest() }, modifier = Modifier.padding(8.dp)) {
                    Text("Dismiss", fontFamily = family)
                }
                // The values go out untrimmed, exactly as typed, for example " 123 " stays " 123
                // ".
                TextButton(
                    onClick = { onConfirmation(paymentId.value, username.value, cpf.value) },
                    modifier = Modifier.padding(8.dp)
                ) {
                    Text("Confirm", fontFamily = family)
                }
            }
        }
    }
}
