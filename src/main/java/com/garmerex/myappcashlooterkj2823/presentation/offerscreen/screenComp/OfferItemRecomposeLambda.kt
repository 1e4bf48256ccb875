package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.garmerex.myappcashlooterkj2823.data.remote.responses.OfferResponseItem

/**
 * Redraws OfferItem with the arguments captured at construction. The highlight and extra-padding
 * flags pass through unchanged.
 */
internal class OfferItemRecomposeLambda(private val navController: NavController, private val shouldHighlight: Boolean, private val offerData: OfferResponseItem, private val shouldHaveExtraPadding: Boolean) {
    @Composable
    operator fun invoke() {
        OfferItem(navController, shouldHighlight, offerData, shouldHaveExtraPadding)
    }
}
