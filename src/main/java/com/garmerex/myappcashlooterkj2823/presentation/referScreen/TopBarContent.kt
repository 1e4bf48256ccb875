/*
 * Builds a transparent top app bar whose title and back icon come from ReferScreenComposables,
 * with the back button popping the held NavController's back stack.
 */
package com.garmerex.myappcashlooterkj2823.presentation.referScreen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController

class TopBarContent(private val navController: NavController) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // popBackStack does nothing and returns false when nothing is left to pop, and the
        // transparent container lets the screen's background show through the bar.
        TopAppBar(
            title = { ReferScreenComposables.topBarTitle() },
            navigationIcon = {
                IconButton(onClick = { navController.popBackStack() }) {
                    ReferScreenComposables.backArrowIcon()
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = Color.Transparent,
                titleContentColor = Color.Transparent,
            )
        )
    }
}
