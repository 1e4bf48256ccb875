/*
 * Callback that sends a TimeWallEvent carrying the held context to the view model's onEvent, where
 * the effect of that event is decided.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import android.content.Context
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel
import com.valmenex.TimeWallEvent

internal class TimeWallLaunchLambda(private val context: Context, private val viewModel: OfferViewModel) : Function0<Unit> {
    override fun invoke() {
        this.viewModel.onEvent(TimeWallEvent(context = context))
    }
}
