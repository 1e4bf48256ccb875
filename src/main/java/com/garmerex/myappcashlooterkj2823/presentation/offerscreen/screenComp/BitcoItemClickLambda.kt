/*
 * Holds a click action that sends a BitcoTaskLinkEvent, built with the stored context, to the view
 * model. It also holds an empty Coil slot lambda that draws nothing for any painter state.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import android.content.Context
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel
import com.valmenex.BitcoTaskLinkEvent
import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

class BitcoItemClickLambda(
    private val context: Context,
    private val viewModel: OfferViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onEvent(BitcoTaskLinkEvent(context))
    }
}

internal val BitcoItemEmptySlot: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State) -> Unit = {
}
