package com.valmenex

import androidx.compose.ui.graphics.Color

/**
 * Colours of the home screen: [background] is the screen and bottom-bar background,
 * [labelBackground] and [labelText] the background and text of a card label.
 */
object HomeColors {
    val background = Color(0xFF1F1F1F)
    val labelBackground = Color.White
    val labelText = Color.Black
}
