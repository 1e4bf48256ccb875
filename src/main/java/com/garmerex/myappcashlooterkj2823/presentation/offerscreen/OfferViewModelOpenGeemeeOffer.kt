/*
 * Opens the Geemee spin URL with the result of getAdvertisingId as did, catching no exceptions, so
 * any failure reaches the caller.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen

import com.garmerex.myappcashlooterkj2823.presentation.offerdetailscreen.getAdvertisingId
import com.valmenex.OfferItemEvent
import com.valmenex.UrlLauncher

internal suspend fun OfferViewModel.openGeemeeOffer(event: OfferItemEvent) {
    val advertisingId = getAdvertisingId(event.context)

    // The id is inserted without encoding.
    val url = "https://s.geemee.ai/v1/spin/tml?pid=YOUR_GEEMEE_PID&appk=YOUR_GEEMEE_APP_KEY&did=$advertisingId"
    UrlLauncher.openUrl(event.context, url)
}
