/*
 * Draws the upper card's content as a composable invoked with a ColumnScope: a two-colour vertical
 * gradient filling the available space, with a column on top holding TopBar, a 20 dp gap and
 * LazyColumnComp. The view model and nav controller held by the class are passed straight through
 * to those children, so the class keeps no state of its own.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel

internal class UpperCardContentLambda(
    private val viewModel: OfferViewModel,
    private val navController: NavController,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The outer Box stacks its children in order, so the gradient Box is drawn first and the
        // Column is laid over it.
        Box {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(
                            Brush.verticalGradient(
                                listOf(
                                    Color(0xFFFAD0C4),
                                    Color(0xFFFCB69F)
                                )
                            )
                        )
            )
            // Padding is applied before the offset, so content starts 42 dp from the top; the
            // offset then shifts it a further 12 dp down without changing its measured size, so it
            // lands at 54 dp.
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(
                            start = 16.dp,
                            top = 42.dp,
                            end = 16.dp
                        ).offset(y = 12.dp),
                verticalArrangement = Arrangement.Top
            ) {
                TopBar(viewModel)
                Spacer(Modifier.height(20.dp))
                LazyColumnComp(navController, viewModel)
            }
        }
    }
}
