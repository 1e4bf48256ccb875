/*
 * Opens the TimeWall login URL with the stored user's email as uid, encoded except for "@"; only
 * an IOException from the token lookup or launch is caught and logged.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen

import android.content.Context
import android.net.Uri
import timber.log.Timber
import com.valmenex.UrlLauncher
import java.io.IOException

internal suspend fun OfferViewModel.timeWallLink(context: Context) {
    try {
        val token = tokenDao.getToken()
        val userEmail = token.userEmail
        val url = "https://timewall.io/users/login?oid=YOUR_TIMEWALL_OID&uid=${Uri.encode(userEmail, "@")}"
        UrlLauncher.openUrl(context, url)
    } catch (e: IOException) {
        Timber.d("Opening TimeWall Failed!!")
    }
}
