package com.valmenex

import androidx.compose.ui.graphics.Color

/**
 * Colours of the home screen: a is the screen and bottom-bar background, b and d the background
 * and text of a card label.
 */
object ea {
    val a = Color(0xFF1F1F1F)
    val b = Color.White
    val d = Color.Black
}
