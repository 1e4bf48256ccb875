package com.garmerex.myappcashlooterkj2823.presentation.referScreen

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.garmerex.myappcashlooterkj2823.presentation.offerdetailscreen.getAdvertisingId
import com.valmenex.SupportEvent
import com.valmenex.UserScreenEvent

suspend fun ReferViewModel.openSupport(event: UserScreenEvent) {
    // Throws ClassCastException unless event is a SupportEvent.
    val context = (event as SupportEvent).context
    // Without an advertising id the parameter stays empty.
    val adsId = getAdvertisingId(context) ?: ""
    val urlSupport = "https://support.quiblonix.com/scene?sk=YOUR_SUPPORT_KEY&lzdid=$adsId"
    // setShowTitle(true) shows the page title in the toolbar, not only the URL.
    val intent = CustomTabsIntent.Builder()
        .setShowTitle(true)
        .build()
    intent.launchUrl(context, Uri.parse(urlSupport))
}
