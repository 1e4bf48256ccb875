/*
 * Reads the stored token's email, puts it into a BitcoTask wall URL as userId, and opens it,
 * logging only IOException failures.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen

import android.content.Context
import android.net.Uri
import timber.log.Timber
import com.valmenex.UrlLauncher
import java.io.IOException

internal suspend fun OfferViewModel.bitcoTaskLink(context: Context) {
    try {
        val token = tokenDao.getToken()
        val userEmail = token.userEmail
        val url =
            "https://offers-portal.example/bitcowall?apiKey=YOUR_BITCOTASK_API_KEY&userId=${Uri.encode(userEmail, "@")}"
        UrlLauncher.openUrl(context, url)
    } catch (e: IOException) {
        Timber.d("Opening BitcoTask Failed!!")
    }
}
