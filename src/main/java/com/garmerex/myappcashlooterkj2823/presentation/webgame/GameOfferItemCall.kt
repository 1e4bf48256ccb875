/*
 * Holds every argument of a GameOfferItem call so the composable can be run later as an object.
 * Invoking it calls GameOfferItem with the captured values in the same order; changed is stored
 * but not passed on.
 */
package com.garmerex.myappcashlooterkj2823.presentation.webgame

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import com.garmerex.myappcashlooterkj2823.data.remote.responses.GameResponseItem
import com.valmenex.WgState

class GameOfferItemCall(
    private val isLastItem: Boolean,
    private val navController: NavController,
    private val gameData: GameResponseItem,
    private val isSecondLastItem: Boolean,
    private val viewModel: WgViewModel,
    private val state: WgState,
    private val changed: Int,
) {
    @Composable
    operator fun invoke() {
        GameOfferItem(
            isLastItem,
            navController,
            gameData,
            isSecondLastItem,
            viewModel,
            state,
        )
    }
}
