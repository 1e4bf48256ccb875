/*
 * Shows the offer detail screen by passing every argument unchanged to OfferDetailScreen, which
 * holds the screen's content and logic.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerdetailscreen

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel
import com.garmerex.myappcashlooterkj2823.presentation.referScreen.ReferViewModel

@Composable
fun OfferDetailScreenContent(
    navController: NavController,
    offerId: Int?,
    offerViewModel: OfferViewModel,
    referViewModel: ReferViewModel,
    context: Context,
) {
    OfferDetailScreen(navController, offerId, offerViewModel, referViewModel, context)
}
