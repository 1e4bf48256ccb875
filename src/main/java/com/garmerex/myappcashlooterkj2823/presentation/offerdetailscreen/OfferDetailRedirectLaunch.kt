/*
 * Starts the redirect handling for a tracking URL in the given scope and returns without waiting
 * for it.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerdetailscreen

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun launchRedirect(
    scope: CoroutineScope,
    trackingUrl: String,
    context: Context,
) {
    scope.launch {
        handleRedirectAndOpenPlayStore(trackingUrl, context)
    }
}
