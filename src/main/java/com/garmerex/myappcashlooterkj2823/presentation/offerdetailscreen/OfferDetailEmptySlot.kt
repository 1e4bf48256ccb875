/*
 * Supplies an image-state slot that draws nothing, for places that should show no placeholder.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerdetailscreen

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

/**
 * The painter state is ignored.
 */
val OfferDetailEmptySlot: @Composable (SubcomposeAsyncImageScope.(AsyncImagePainter.State) -> Unit) =
    {  }
