/*
 * Callback that launches the PubScale offer wall for the held activity, passing a new
 * OfferWallAdapter on each invocation.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import android.app.Activity
import com.valmenex.OfferWallAdapter
import com.pubscale.sdkone.offerwall.OfferWall

internal class PubScaleItemLaunchLambda(private val activity: Activity) : Function0<Unit> {
    override fun invoke() {
        OfferWall.launch(activity, OfferWallAdapter(0))
    }
}
