/*
 * Defines the body of a card as a composable lambda with a ColumnScope receiver, so it can only be
 * invoked from inside a Column-based container. A padded Box holds a centered column that stacks a
 * rounded, cropped logo, a title, and a row pairing a small coin image with a fixed red "50"
 * label. It takes no parameters and keeps no state: every image, string, font and size is written
 * into the code, so changing the card means editing these literals.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garmerex.myappcashlooterkj2823.R

// Content of the "Join Telegram" offer card.
internal val JoinTelegramCardContent: @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize().padding(10.dp)
    ) {
        // Fills the padded Box and centers each child horizontally, which keeps the logo, title
        // and coin row on one vertical axis.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier.height(8.dp)
            )
            val painter = painterResource(
                id = R.drawable.tglogo
            )
            val contentDescription = "Telegram Image"
            // Clipping comes after the fixed 72 by 72 dp size, so the 12 dp corners are cut from
            // that square; with ContentScale.Crop, an image of other proportions is scaled to
            // cover the square and its overflow is trimmed.
            val modifier = Modifier
                .height(72.dp)
                .width(72.dp)
                .clip(RoundedCornerShape(12.dp))
            val alignment = Alignment.Center
            val contentScale = ContentScale.Crop
            Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = modifier,
                alignment = alignment,
                contentScale = contentScale
            )
            Spacer(
                modifier = Modifier.height(4.dp)
            )
            // This inner column also uses fillMaxSize, so it takes the height left below the logo,
            // and its children start at its top.
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 4 dp offset moves only where the text is drawn, not its measured size, so
                // the spacer below is placed from the unshifted position.
                Text(
                    text = "Join Telegram",
                    modifier = Modifier.offset(y = 4.dp),
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 18.sp,
                        fontFamily = FontFamily(Font(R.font.lexend))
                    )
                )
                Spacer(
                    modifier = Modifier.height(10.dp)
                )
                // fillMaxWidth with Arrangement.Center centers the coin and number as one unit
                // across the card, while CenterVertically lines up the 19 dp image with the text.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(
                            id = R.drawable.coin_image
                        ),
                        contentDescription = "Telegram Logo",
                        modifier = Modifier.size(19.dp)
                    )
                    Spacer(
                        modifier = Modifier.width(6.dp)
                    )
                    // The 2 dp downward offset nudges only the drawn text against the centered
                    // image; the row's measured height does not change.
                    Text(
                        text = "50",
                        modifier = Modifier.offset(y = 2.dp),
                        style = TextStyle(
                            color = Color.Red,
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(R.font.poppinsregular))
                        )
                    )
                }
            }
        }
    }
}
