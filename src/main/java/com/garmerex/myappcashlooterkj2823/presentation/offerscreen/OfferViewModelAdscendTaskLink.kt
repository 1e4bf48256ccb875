package com.garmerex.myappcashlooterkj2823.presentation.offerscreen

import android.content.Context
import android.net.Uri
import timber.log.Timber
import com.valmenex.UrlLauncher
import java.io.IOException

internal suspend fun OfferViewModel.adscendTaskLink(context: Context) {
    try {
        val token = tokenDao.getToken()
        val userEmail = token.userEmail
        // Only IOException is caught; any other failure from getToken or UrlLauncher.openUrl propagates to the
        // caller.
        val url = "https://asmwall.com/adwall/publisher/YOUR_PUBLISHER_ID/profile/YOUR_PROFILE_ID?subid1=${Uri.encode(userEmail, "@")}"
        UrlLauncher.openUrl(context, url)
    } catch (e: IOException) {
        Timber.d("Opening BitcoTask Failed!!")
    }
}
