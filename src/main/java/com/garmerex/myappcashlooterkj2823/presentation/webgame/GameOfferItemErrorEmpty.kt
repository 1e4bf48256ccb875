package com.garmerex.myappcashlooterkj2823.presentation.webgame

import androidx.compose.runtime.Composable
import coil.compose.SubcomposeAsyncImageScope
import coil.compose.AsyncImagePainter

// Image slot that draws nothing
internal val GameOfferItemErrorEmpty: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit = { }
