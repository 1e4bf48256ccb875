package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.garmerex.myappcashlooterkj2823.data.remote.responses.OfferResponseItem

/**
 * Redraws OfferItem with the arguments captured at construction. The last and second-last flags
 * pass through unchanged.
 */
internal class OfferItemRecomposeLambda(private val navController: NavController, private val isLastItem: Boolean, private val offerData: OfferResponseItem, private val isSecondLastItem: Boolean) {
    @Composable
    operator fun invoke() {
        OfferItem(navController, isLastItem, offerData, isSecondLastItem)
    }
}
