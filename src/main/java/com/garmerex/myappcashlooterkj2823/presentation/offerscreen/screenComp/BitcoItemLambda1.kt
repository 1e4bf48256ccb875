package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import android.content.Context
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel
import com.valmenex.pn

/**
 * Zero-argument callback; each call sends the view model a new event built from context.
 */
class BitcoItemLambda1(
    private val context: Context,
    private val viewModel: OfferViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.onEvent(pn(context))
    }
}
