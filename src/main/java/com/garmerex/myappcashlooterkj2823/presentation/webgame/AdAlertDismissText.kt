/*
 * Provides a composable label showing the fixed text "Dismiss", styled like the Confirm label: 18
 * sp in the lexend font.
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
 * It can be passed as a value wherever a RowScope.() -> Unit slot is expected.
 */
internal val AdAlertDismissText: @Composable RowScope.() -> Unit = {
    Text(
        text = "Dismiss",
        fontSize = 18.sp,
        fontFamily = FontFamily(
            Font(R.font.lexend),
        ),
    )
}
