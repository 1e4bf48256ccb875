package com.valmenex

import androidx.compose.ui.graphics.Color

/**
 * Named colours of the app's screens.
 */
object Palette {
    val navBarColor = ea.a
}
