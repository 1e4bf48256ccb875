package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.garmerex.myappcashlooterkj2823.R

// Width of the red label on the offer-wall banners.
internal val labelWidth = 90.dp

// Text colour of that label.
internal val labelTextColor = Color.White

// Font of the labels and of the offer tiles.
internal val cardFontFamily = FontFamily(Font(R.font.poppins))

// Text styles of the offer tiles.
internal val Typography = Typography()
