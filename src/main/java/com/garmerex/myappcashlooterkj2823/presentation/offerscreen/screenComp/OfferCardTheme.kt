package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.garmerex.myappcashlooterkj2823.R

// Width of the red label on the offer-wall banners.
internal val image_height = 90.dp

// Text colour of that label.
internal val textColor1 = Color.White

// Font of the labels and of the offer tiles.
internal val font_style1 = FontFamily(Font(R.font.poppins))

// Text styles of the offer tiles.
internal val Typography = Typography()
