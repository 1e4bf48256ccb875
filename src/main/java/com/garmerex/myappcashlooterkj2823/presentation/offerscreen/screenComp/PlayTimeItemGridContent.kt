package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

// PlayTimeItem as a grid item
internal val PlayTimeItemGridContent: @Composable LazyGridItemScope.() -> Unit = {
    PlayTimeItem()
}
