/*
 * Lays out the game screen as two layers. A full-size peach gradient is drawn first, behind
 * everything. A padded column holding the game list is stacked on top, since Box draws its
 * children in declaration order.
 */
package com.garmerex.myappcashlooterkj2823.presentation.webgame

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

@Composable
fun homeGame(navController: NavController) {
    Box {
        // Brush.verticalGradient clamps by default, so the first colour fills solidly above 340
        // pixels and the blend runs from there to the bottom.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(Color(0xFFFAD0C4), Color(0xFFFCB69F)),
                        startY = 340f // Adjust this value to control the gradient size
                    )
                )
        )
        // The 12dp offset shifts drawing only, so the column keeps its measured size and its
        // lowest 12dp is drawn into the 16dp bottom padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 42.dp, end = 16.dp, bottom = 16.dp)
                .offset(y = 12.dp),
            verticalArrangement = Arrangement.Top
        ) {
            LazyColumnGame(navController)
        }
    }
}
