/*
 * Draws the wallet header row: a fixed title and a small tinted icon on the left, then a coin
 * image and the coin count from WalletState pushed to the right edge. It reads only state.coins,
 * keeps no state of its own and sends no events, so the caller decides when the count changes by
 * passing a new state.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garmerex.myappcashlooterkj2823.R
import com.garmerex.myappcashlooterkj2823.presentation.walletScreen.WalletState

@Composable
fun TopBar(state: WalletState){
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "My Wallet",
            style = TextStyle(
                color = Color.Black,
                fontSize = 24.sp,
                fontFamily = FontFamily(Font(R.font.lexend))
            )
        )
        Spacer(modifier = Modifier.width(16.dp))

        // The offset comes after size, so the icon is drawn 2dp higher than its 20dp slot without
        // changing the row's height or moving its neighbours.
        Icon(
            painter = painterResource(id = R.drawable.buttonplay),
            contentDescription = "redirect to web",
            modifier = Modifier.size(20.dp).offset(y = (-2).dp ),

            tint = Color.Black
        )
        // The weight takes all width left over after the other children are measured, which pins
        // the coin image and count to the row's right end.
        Spacer(modifier = Modifier.weight(1f))
        // The offset draws the image 8dp left of its measured slot, leaving a gap before the count
        // without changing the layout of other children.
        Image(
            painter = painterResource(id = R.drawable.coin_image),
            contentDescription = "Coin Image",
            modifier = Modifier.size(24.dp).offset(x = (-8).dp)
        )
        // If coins holds a fractional value, toInt() truncates it, so 12.9 shows as "12".
        Text(
            text = state.coins.toInt().toString(),
            style = TextStyle(
                color = Color.Black,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.poppinsregular))
            )
        )



    }
}
