package com.garmerex.myappcashlooterkj2823.presentation.webgame

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.valmenex.LI
import com.valmenex.N3

/**
 * Progress slot with a fixed blue colour. Its N3 argument is never read.
 */
internal val GameOfferItemProgress: @Composable LI.(N3) -> Unit = {
    CircularProgressIndicator(
        color = Color.Blue,
    )
}
