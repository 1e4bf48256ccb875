package com.garmerex.myappcashlooterkj2823.presentation.webgame

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import coil.compose.SubcomposeAsyncImageScope
import coil.compose.AsyncImagePainter

/**
 * Progress slot with a fixed blue colour. Its AsyncImagePainter.State.Loading argument is never read.
 */
internal val GameOfferItemProgress: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    CircularProgressIndicator(
        color = Color.Blue,
    )
}
