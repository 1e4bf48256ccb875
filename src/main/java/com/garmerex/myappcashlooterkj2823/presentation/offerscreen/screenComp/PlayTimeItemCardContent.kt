/*
 * Draws a fixed card body inside a parent Column: a rounded, cropped 72dp image, a title, and a
 * row pairing a coin icon with a red number. Nothing is passed in. All text, images and fonts come
 * from constants and app resources, so every card built from it looks the same. The layout nests a
 * padded Box, an outer centered Column and an inner centered Column that holds the title and the
 * coin row.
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
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garmerex.myappcashlooterkj2823.R

/**
 * Declared as a ColumnScope extension, so callers can only invoke it with a Column scope as
 * receiver, although the body uses none of that scope's modifiers.
 */
internal val PlayTimeItemCardContent: @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(10.dp)
    ) {
        // Both nested Columns fill the area left inside the Box's 10dp padding, so horizontal
        // centering is relative to that padded area.
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(2.dp))
            // Crop scales the drawable to cover the 72 by 72 square and trims the overflow, and
            // the 12dp clip then rounds the corners of that square.
            Image(
                painter = painterResource(id = R.drawable.pads),
                contentDescription = "valmenex Image",
                modifier = Modifier
                    .height(72.dp)
                    .width(72.dp)
                    .clip(RoundedCornerShape(12.dp)),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.height(4.dp))

            // fillMaxSize here takes whatever height remains after the 2dp spacer, the 72dp image
            // and the 4dp spacer.
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The offset shifts only where the text is drawn, by 4dp downward; layout is
                // unchanged, so the 10dp spacer below starts from the unshifted bottom of the
                // title.
                Text(
                    text = "ValmeNex",
                    modifier = Modifier.offset(y = 4.dp),
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 18.sp,
                        fontFamily = FontFamily(Font(R.font.lexend))
                    )
                )
                Spacer(modifier = Modifier.height(10.dp))
                // Center arrangement keeps the icon, the 6dp gap and the number grouped in the
                // middle of the full-width row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.coin_image),
                        contentDescription = "Telegram Logo",
                        modifier = Modifier.size(19.dp)
                    )
                    Spacer(modifier = Modifier.width(6.dp))

                    // The 2dp offset nudges the number visually without changing the row height,
                    // which CenterVertically uses to align it with the 19dp icon.
                    Text(
                        text = "100000",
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
