package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel
import com.valmenex.RefreshEvent

/**
 * Each call sends RefreshEvent to the view model and keeps no state.
 */
internal class LazyColumnCompRefreshLambda(
    private val viewModel: OfferViewModel
) : Function0<Unit> {

    override fun invoke() = viewModel.onEvent(RefreshEvent)
}
