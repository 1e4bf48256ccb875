/*
 * Composable wrapper that draws TimeWall with the context and OfferViewModel captured at
 * construction, and it holds nothing beyond those two references.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import android.content.Context
import androidx.compose.runtime.Composable
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel

internal class TimeWallRecomposeLambda(private val context: Context, private val viewModel: OfferViewModel) {
    @Composable
    operator fun invoke() {
        TimeWall(context = context, viewModel = viewModel)
    }
}
