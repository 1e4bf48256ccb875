package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * Empty slot: draws nothing, so the image area stays blank in that state.
 */
internal val BitcoItemLambda1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State) -> Unit = {
}
