/*
 * Captures the modifier, nav controller, offer state and view model at construction so that
 * invoking it inside composition forwards all four, in the same order, to upperCard; the class is
 * private to this file.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferState
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel

private class UpperCardScopeLambda(
    private val modifier: Modifier,
    private val navController: NavController,
    private val state: OfferState,
    private val viewModel: OfferViewModel,
) {
    @Composable
    operator fun invoke() {
        upperCard(modifier, navController, state, viewModel)
    }
}
