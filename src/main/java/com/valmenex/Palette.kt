package com.valmenex

import androidx.compose.ui.graphics.Color

/**
 * The app's own colours.
 */
object Palette {
    /** The sign-in button, behind its white "Login Using Google" text. */
    val buttonContainer = Color(0xFFE65100)

    /** The bottom navigation bar's card. */
    val navBarColor = HomeColors.background
}
