package com.valmenex

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

object BrowserHelpers {

    /**
     * Opens the URL in a Custom Tab, kept out of the back stack once the user leaves it.
     */
    fun openCustomTab(context: Context, url: String) {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        customTabsIntent.launchUrl(context, Uri.parse(url))
    }
}
