/*
 * Provides a composable label showing the fixed text "Confirm" at 18 sp in the lexend font.
 */
package com.garmerex.myappcashlooterkj2823.presentation.webgame

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.garmerex.myappcashlooterkj2823.R

/**
 * As a RowScope extension lambda, it fits any slot typed RowScope.() -> Unit.
 */
internal val AdAlertConfirmText: @Composable RowScope.() -> Unit = {
    Text(
        text = "Confirm",
        fontSize = 18.sp,
        fontFamily = FontFamily(
            Font(R.font.lexend),
        ),
    )
}
