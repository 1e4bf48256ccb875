package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel
import com.valmenex.rn

/**
 * Each call sends rn.a to the view model and keeps no state.
 */
internal class LazyColumnCompRefreshLambda(
    private val viewModel: OfferViewModel
) : Function0<Unit> {

    override fun invoke() = viewModel.onEvent(rn.a)
}
