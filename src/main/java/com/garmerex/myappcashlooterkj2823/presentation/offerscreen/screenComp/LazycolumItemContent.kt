package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/**
 * Every grid item gets the same PubScaleItem() content, with no per-item data passed in.
 */
internal val LazycolumItemContent: @Composable LazyGridItemScope.() -> Unit = {
    PubScaleItem()
}
