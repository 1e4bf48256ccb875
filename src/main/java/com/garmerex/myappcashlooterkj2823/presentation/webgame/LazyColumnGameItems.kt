package com.garmerex.myappcashlooterkj2823.presentation.webgame

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.navigation.NavController
import timber.log.Timber
import com.valmenex.WgState

/**
 * Renders one row per game in the view model's state, with an 18dp spacer before and after the
 * list.
 */
private fun lazyListContent(
    state: State<WgState>,
    navController: NavController,
    viewModel: WgViewModel
): LazyListScope.() -> Unit = {

    item(content = LazyColumnGameSpacerFirst)

    val gameList = state.value.games

    items(
        gameList.size,
        contentType = { null },
        key = null
    ) { index ->

        val gameData = gameList.get(index)

        // Flags are computed against the current state, not the captured list
        val isLastItem = gameData == state.value.games.last() && state.value.games.size > 3
        // Both flags stay false for three or fewer games. indexOf finds the first equal entry, so
        // a repeated game is judged by its first position.
        val isSecondLastItem =
            state.value.games.indexOf(gameData) == state.value.games.size - 2 && state.value.games.size > 3

        Timber.d("gamedata is $gameData")

        GameOfferItem(isLastItem, navController, gameData, isSecondLastItem, viewModel, state.value)

    }

    item(content = LazyColumnGameSpacerSecond)

}

/**
 * Adds the game rows to LazyColumnGame's list.
 */
fun LazyListScope.lazyColumnGameItems(
    state: State<WgState>,
    navController: NavController,
    viewModel: WgViewModel
) = lazyListContent(state, navController, viewModel)()
