/*
 * Opens a resolved offer URL in one of three ways, chosen by its text: as an Android intent URI,
 * as a Play Store listing, or in a Custom Tab.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerdetailscreen

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import timber.log.Timber

fun openFinalUrl(
    finalUrl: String,
    context: Context,
) {
    // Intent URIs are parsed into a real intent instead of being loaded as a web page.
    if (finalUrl.startsWith("intent://")) {
        try {
            Timber.i("final url is $finalUrl")
            val intent = Intent.parseUri(finalUrl, Intent.URI_INTENT_SCHEME)
            // Marking the intent browsable and clearing its component and selector leaves
            // resolution to the intent filters that accept browsable intents.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            context.startActivity(intent)
        } catch (e: Exception) {
            // The tag applies only to the next Timber call on this thread, which is the error log
            // just below.
            Timber.tag("IntentError")
            Timber.e(e, "Failed to parse intent URI")
        }
    } else if (finalUrl.contains("play.google.com/store/apps/details?id=")) {
        try {
            Timber.i("final url is $finalUrl")
            // Everything after the first "id=" is kept, so "details?id=com.x&hl=en" yields
            // "com.x&hl=en".
            val packageId = finalUrl.substringAfter("id=")
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageId"))
            context.startActivity(intent)
        } catch (e: Exception) {
            Timber.tag("PlayStoreError")
            Timber.e(e, "Error opening Play Store")
        }
    } else {
        // Unlike the two branches above, this branch catches nothing, so a failure to launch
        // reaches the caller.
        Timber.i("final url is $finalUrl")
        val customTabsIntent = CustomTabsIntent.Builder().build()
        // NO_HISTORY drops the tab from the back stack once the user leaves it.
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        customTabsIntent.launchUrl(context, Uri.parse(finalUrl))
    }
}
