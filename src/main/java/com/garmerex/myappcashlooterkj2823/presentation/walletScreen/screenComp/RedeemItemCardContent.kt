/*
 * Draws one redeem card for a single withdraw setting: its image, a rate line and a Redeem button,
 * plus a dialog while the shared showDialog flag is true. The button's ShowDialogAction sets the
 * flag, and the recomposition that follows shows DialogBox. HideDialogAction clears the flag on
 * dismiss. ConfirmRedeemAction clears it, stores the payment ID and calls
 * WalletViewModel.withdraw. The showDialog and paymentId states are passed in, so the caller owns
 * them and they outlive this object.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.SubcomposeAsyncImage
import com.garmerex.myappcashlooterkj2823.R
import com.garmerex.myappcashlooterkj2823.data.remote.responses.WithdrawSettingList
import com.garmerex.myappcashlooterkj2823.presentation.walletScreen.WalletViewModel

internal class RedeemItemCardContent(
    private val withdrawSettingList: WithdrawSettingList,
    private val showDialog: MutableState<Boolean>,
    private val viewModel: WalletViewModel,
    private val paymentId: MutableState<String>
) {

    @Composable
    operator fun invoke() {
        // Picks the input label shown in the dialog from the option string. The match is exact and
        // case-sensitive, so "upi" or any unlisted option gets "Payment ID".
        val paymentLabel = when (withdrawSettingList.option) {
            "Payeer" -> "Payeer ID"
            "PagBank" -> "PagBank Email ID"
            "ZaloPay" -> "ZaloPay Number"
            "Gcash" -> "GCash Number"
            "UPI" -> "UPI ID"
            "Dana" -> "Dana Number"
            "LazadaPH" -> "Lazada Number"
            "GooglePlay" -> "Email ID"
            "Amazon" -> "Email ID"
            "TrueMoney" -> "TrueMoney Number"
            "EasyPaisa" -> "EasyPaisa Number"
            "JazzCash" -> "JazzCash Number"
            else -> "Payment ID"
        }

        Column(
            modifier = Modifier
                .padding(start = 18.dp, top = 20.dp, end = 18.dp, bottom = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The loading and error slots both show a spinner, so a failed image load looks the
            // same as one still loading.
            SubcomposeAsyncImage(
                model = withdrawSettingList.url,
                contentDescription = null,
                modifier = Modifier
                    .height(72.dp)
                    .width(70.dp)
                    .clip(RoundedCornerShape(12.dp)),
                loading = { CircularProgressIndicator() },
                error = { CircularProgressIndicator() },
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Symbol and currency are joined with no space: with symbol "$", currency "1" and
            // coins 1000, the line reads "$1 = 1000 Coins".
            Text(
                text = "${withdrawSettingList.symbol}${withdrawSettingList.currency} = ${withdrawSettingList.coins} Coins",
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.poppinsregular))
                )
            )

            Spacer(modifier = Modifier.height(6.dp))

            // remember keeps one ShowDialogAction across recompositions, so the Button gets the
            // same onClick instance each time.
            Button(
                onClick = remember { ShowDialogAction(showDialog) },
                modifier = Modifier
                    .shadow(
                        elevation = 4.dp,
                        shape = RoundedCornerShape(24.dp)
                    )
                    .size(width = 108.dp, height = 48.dp),
                shape = RoundedCornerShape(28.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xFFE8011B)
                )
            ) {
                Text(
                    text = "Redeem",
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.poppinsregular))
                )
            }

            // Reading showDialog.value here ties this composable to the flag, so writes from the
            // three actions add or remove the dialog on recomposition.
            if (showDialog.value) {
                // The confirm action is built anew on each recomposition, unlike the remembered
                // dismiss action; both capture the same state objects.
                DialogBox(
                    onDismissRequest = remember { HideDialogAction(showDialog) }, onConfirmation = ConfirmRedeemAction(
                        showDialog,
                        paymentId,
                        withdrawSettingList,
                        viewModel
                    ),
                    paymentLabel = paymentLabel,
                    option = withdrawSettingList.option
                )
            }
        }
    }
}
