/*
 * Draws the bold, black, 15sp "Enter Invite Code" heading in the caller's font family, shifted by
 * a small start and top padding.
 */
package com.garmerex.myappcashlooterkj2823.presentation.sign_in

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun InviteCodeTitle(poppinsFontFamily: FontFamily) {
    // The font family is the only styling the caller controls; colour, size, weight and padding
    // are fixed here.
    Text(
        text = "Enter Invite Code",
        modifier = Modifier.padding(start = 1.dp, top = 7.dp),
        style = TextStyle(
            color = Color.Black,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = poppinsFontFamily
        )
    )
}
