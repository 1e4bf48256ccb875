/*
 * Initializes the PubScale offer wall SDK with the view model's context, using the given nullable
 * email as the unique user id.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen

import com.valmenex.PubScaleInitListener
import com.pubscale.sdkone.offerwall.OfferWall
import com.pubscale.sdkone.offerwall.OfferWallConfig

internal fun OfferViewModel.initPubScale(userEmail: String?) {
    OfferWall.init(
        OfferWallConfig.Builder(context, "YOUR_PUBSCALE_APP_ID")
            .setUniqueId(userEmail)
            .build(),
        PubScaleInitListener(this, 29)
    )
}
