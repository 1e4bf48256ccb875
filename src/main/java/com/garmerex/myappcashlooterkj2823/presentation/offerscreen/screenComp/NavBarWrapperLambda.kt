/*
 * Stores the arguments of navBar so that one call can be issued again later by invoking the
 * instance with the saved values.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

internal class NavBarWrapperLambda(
    private val modifier: Modifier,
    private val list: List<Int>,
    private val defaultSelectedIndex: Int,
    private val navController: NavController,
    private val cardCorner: Int,
    private val boxOffsetY: Int,
    private val changed: Int,
    private val default: Int
) {
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so their order must match navBar's parameter list.
        navBar(
            modifier,
            list,
            defaultSelectedIndex,
            navController,
            cardCorner,
            boxOffsetY
        )
    }
}
