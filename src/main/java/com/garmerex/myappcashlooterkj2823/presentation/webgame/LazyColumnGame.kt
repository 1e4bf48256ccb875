/*
 * Shows the game list built from the view model's uiState, with a spinner drawn over it while
 * isLoading is true. By default the view model comes from Hilt. collectAsStateWithLifecycle
 * collects only while the lifecycle is at least STARTED, so updates pause in the background.
 */
package com.garmerex.myappcashlooterkj2823.presentation.webgame

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController

@Composable
fun LazyColumnGame(navController: NavController, viewModel: WgViewModel = hiltViewModel()) {
    val gameState = viewModel.uiState.collectAsStateWithLifecycle()

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // The State holder itself is passed here, so lazyColumnGameItems reads its current
            // value when it builds the items.
            lazyColumnGameItems(gameState, navController, viewModel)
        }

        // Inside this full-size box the spinner sits at the top-left corner, moved 150dp right and
        // 350dp down whatever the screen size. The outer Center alignment does not position it.
        Box(modifier = Modifier.fillMaxSize().offset(x = 150.dp, y = 350.dp)) {
            // When isLoading is false this box stays in place but draws nothing.
            if (gameState.value.isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(54.dp),
                    color = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}
