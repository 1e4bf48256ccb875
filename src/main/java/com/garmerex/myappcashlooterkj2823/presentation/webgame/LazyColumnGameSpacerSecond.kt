/*
 * Provides a second lazy-list item that adds 18 dp of vertical space, the same height as
 * LazyColumnGameSpacerFirst.
 */
package com.garmerex.myappcashlooterkj2823.presentation.webgame

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * It is a separate value, so changing one spacer's height leaves the other unchanged.
 */
internal val LazyColumnGameSpacerSecond: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.height(18.dp),
    )
}
