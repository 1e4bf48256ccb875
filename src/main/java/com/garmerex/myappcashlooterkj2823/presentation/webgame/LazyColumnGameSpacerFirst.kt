/*
 * Provides a lazy-list item that adds 18 dp of empty vertical space.
 */
package com.garmerex.myappcashlooterkj2823.presentation.webgame

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The LazyItemScope receiver means it can serve only as a lazy list item body.
 */
internal val LazyColumnGameSpacerFirst: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        modifier = Modifier.height(18.dp),
    )
}
