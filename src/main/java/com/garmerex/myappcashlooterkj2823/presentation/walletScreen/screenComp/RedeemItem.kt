/*
 * Draws one withdrawal option as a fixed-width card with a gradient background, followed by a
 * small spacer. The dialog flag and payment id are remembered per card. Their state holders are
 * passed to RedeemItemCardContent, which builds the card's body and can read or change them.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.garmerex.myappcashlooterkj2823.data.remote.responses.WithdrawSettingList
import com.garmerex.myappcashlooterkj2823.presentation.walletScreen.WalletViewModel

@Composable
fun RedeemItem(
    navController: NavController,
    withdrawSettingList: WithdrawSettingList,
    viewModel: WalletViewModel
) {

    // Both values live only as long as this card stays in composition, and each card keeps its own
    // pair.
    val showDialog = remember {
        mutableStateOf(false)
    }
    val paymentId = remember { mutableStateOf("") }
    // The modifier order matters: padding insets the card, clip cuts the 30dp corners, and only
    // then is the gradient painted, so it follows the rounded shape. The transparent container
    // colour lets the gradient show through.
    Card(
        modifier = Modifier
            .fillMaxHeight()
            .width(188.dp)
            .padding(3.dp, 3.dp)
            .clip(RoundedCornerShape(30.dp))
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color(0xFFF3E7E9),
                        Color(0xFFE3EEFF),
                    )
                )
            ),
        shape = RoundedCornerShape(30.dp),
        colors = CardDefaults.cardColors(Color.Transparent)
    ) {
        // The value returned by RedeemItemCardContent is invoked at once, inside the Card's
        // content.
        RedeemItemCardContent(withdrawSettingList, showDialog, viewModel, paymentId)()
    }
    // The spacer is a sibling of the Card, so the caller's layout decides where its 6dp gap falls.
    Spacer(Modifier.width(6.dp))
}
