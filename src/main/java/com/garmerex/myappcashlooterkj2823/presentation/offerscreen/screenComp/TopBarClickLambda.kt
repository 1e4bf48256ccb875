/*
 * A no-argument function object that, on each invoke, sends the view model a TopBarEvent built
 * from the stored context.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import android.content.Context
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel
import com.valmenex.TopBarEvent

internal class TopBarClickLambda(
    private val context: Context,
    private val viewModel: OfferViewModel,
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onEvent(TopBarEvent(context))
    }
}
