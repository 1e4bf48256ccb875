/*
 * Keeps a NavController so homeGame can be called later from a composable object; changed is
 * stored but never passed to homeGame.
 */
package com.garmerex.myappcashlooterkj2823.presentation.webgame

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

/**
 * Restarts homeGame with the captured controller.
 */
class HomeGameLambda(
    private val navController: NavController,
    private val changed: Int,
) {
    @Composable
    operator fun invoke() {
        homeGame(
            navController,
        )
    }
}
