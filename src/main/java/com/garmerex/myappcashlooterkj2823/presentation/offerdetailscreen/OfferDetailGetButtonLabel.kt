/*
 * Supplies the white "GET" label for the offer-detail button, drawn in the bundled Poppins regular
 * font at 22 sp.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerdetailscreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.garmerex.myappcashlooterkj2823.R

/**
 * The RowScope receiver matches the shape of a button's content slot, so the lambda can be passed
 * straight in as that content.
 */
val OfferDetailGetButtonLabel: @Composable (RowScope.() -> Unit) = {
    Text(text = "GET", style = TextStyle(
        fontFamily = FontFamily(Font(R.font.poppinsregular)),
        color = Color.White,
        fontSize = 22.sp
    )
    )
}
