/*
 * Holds a view model and, when invoked from composition, renders TopBar with it; the class is
 * private to this file.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.runtime.Composable
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel

private class TopBarScopeLambda(
    private val viewModel: OfferViewModel,
) {
    @Composable
    operator fun invoke() {
        TopBar(viewModel)
    }
}
