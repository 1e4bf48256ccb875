/*
 * Wraps ReferScreen in a callable object that keeps its view model, nav controller and list, so
 * callers compose it with no arguments.
 */
package com.garmerex.myappcashlooterkj2823.presentation.referScreen

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

class ReferScreenUpdate(
    private val viewModel: ReferViewModel,
    private val navController: NavController,
    private val list: List<Int>
) {
    @Composable
    operator fun invoke() {
        ReferScreen(
            viewModel = viewModel,
            navController = navController,
            list = list
        )
    }
}
