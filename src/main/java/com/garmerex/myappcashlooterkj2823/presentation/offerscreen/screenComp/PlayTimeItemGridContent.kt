package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

// 3. PlayTimeItem
internal val PlayTimeItemGridContent: @Composable LazyGridItemScope.() -> Unit = {
    PlayTimeItem()
}
