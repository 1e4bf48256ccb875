/*
 * Shows a modal dialog asking the user to watch an ad before the game starts, and passes the
 * user's choice back through two callbacks. The dialog keeps no visibility state of its own. It
 * stays on screen while the caller keeps composing AdAlert, so the caller must stop composing it
 * inside both callbacks. A back press, a tap outside the dialog and the left button all go to
 * onDismissRequest. Only the right button calls onConfirmation.
 */
package com.garmerex.myappcashlooterkj2823.presentation.webgame

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.garmerex.myappcashlooterkj2823.R

@Composable
fun AdAlert(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,

    ) {
    Dialog(onDismissRequest = { onDismissRequest() }) {
        // The padding comes after the height, so only 214dp of the fixed 230dp is left for
        // content, and the 8dp margin also narrows the card within the dialog's width.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(230.dp)
                .padding(8.dp),
            shape = RoundedCornerShape(24.dp),

        ) {
            // The Column centres the message and the button row together as one block, so a longer
            // message moves both toward the edges evenly.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 8.dp, end = 8.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally

            ) {
                Text(
                    text = "Watch an ad to start the game. After 35 seconds, you'll receive a notification when your reward is earned." ,
                    modifier = Modifier.padding(start = 4.dp,end=4.dp),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.lexend))
                )
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top

                ) {
                    // This button uses the same callback as the dialog's own dismissal, so the
                    // caller cannot tell a button press from a back press or an outside tap.
                    TextButton(
                        onClick = { onDismissRequest() },
                        modifier = Modifier.padding(8.dp),
                    ) {
                        AdAlertDismissText()

                    }
                    // This is the only path to onConfirmation. Starting the ad and the game is
                    // left to the caller.
                    TextButton(
                        onClick = { onConfirmation() },
                        modifier = Modifier.padding(8.dp),
                    ) {
                        AdAlertConfirmText()
                    }
                }
            }
        }
    }

}
