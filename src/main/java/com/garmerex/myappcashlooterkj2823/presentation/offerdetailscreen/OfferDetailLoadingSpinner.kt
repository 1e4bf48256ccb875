/*
 * Supplies a blue circular progress indicator for an image's loading slot on the offer-detail
 * screen.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerdetailscreen

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * It ignores the painter state, so it shows the spinner every time it is composed.
 */
val OfferDetailLoadingSpinner: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State) -> Unit) =
    { CircularProgressIndicator(color = Color.Blue) }
