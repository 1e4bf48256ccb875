/*
 * Supplies the body of the games offer card as a composable lambda with a ColumnScope receiver, to
 * be invoked inside a Column-based card. One padded row places a 110 dp rounded image beside a
 * left-shifted column holding a single fixed headline. It takes no parameters and keeps no state.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garmerex.myappcashlooterkj2823.R

// Content of the games offer card.
internal val LazycolumCardContent: @Composable ColumnScope.() -> Unit = {
    val modifier = Modifier.padding(start = 24.dp, top = 10.dp, end = 6.dp, bottom = 10.dp)
    val arrangement = Arrangement.Center
    val alignment = Alignment.CenterVertically
    Row(modifier = modifier, horizontalArrangement = arrangement, verticalAlignment = alignment) {
        // Clip follows size, so the 16 dp corners are cut from the 110 dp square; with no
        // contentScale given, Image's default Fit scales the picture to lie inside that square.
        Image(
            painter = painterResource(
                id = R.drawable.gamepad4
            ),
            contentDescription = "Telegram Logo",
            modifier = Modifier
                .size(110.dp)
                .clip(RoundedCornerShape(16.dp)),
        )
        Spacer(
            modifier = Modifier.width(24.dp)
        )
        // The -10 dp offset draws the column 10 dp to the left, so the visible gap after the 24 dp
        // spacer is about 14 dp, while layout still reserves the full 24 dp.
        Column(
            modifier = Modifier.offset(x = (-10).dp),
            verticalArrangement = Arrangement.Top
        ) {
            // No maxLines is set, so the headline wraps onto as many lines as the width left in
            // the row needs.
            Text(
                text = "PlayTime Games : Earn Coins While Playing !",
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 19.6.sp,
                    fontFamily = FontFamily(Font(R.font.kanit))
                )
            )
            Spacer(
                modifier = Modifier.height(4.dp)
            )
        }
    }
}
