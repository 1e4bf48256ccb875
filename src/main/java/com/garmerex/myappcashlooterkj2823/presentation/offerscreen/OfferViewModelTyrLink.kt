/*
 * Opens the games offer page with the stored user's email as userid; exceptions other than
 * IOException propagate.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen

import android.content.Context
import android.net.Uri
import timber.log.Timber
import com.valmenex.UrlLauncher
import java.io.IOException

internal suspend fun OfferViewModel.tyrLink(context: Context) {
    try {
        val token = tokenDao.getToken()
        val userEmail = token.userEmail
        val url = "https://offers-portal.example/gamesoffer?userid=${Uri.encode(userEmail, "@")}"
        UrlLauncher.openUrl(context, url)
    } catch (e: IOException) {
        Timber.d("Opening Tyr Games Failed Payment Failed!!")
    }
}
