/*
 * Supplies the loading slot for a Coil SubcomposeAsyncImage: it ignores the painter state it
 * receives and always shows a blue circular progress indicator.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

internal val BitcoItemLoadingSpinner: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State) -> Unit = {
    CircularProgressIndicator(
        color = Color.Blue
    )
}
