/*
 * Looks up the stored user's email, passes it as ext_user_id to the CPX survey wall URL and opens
 * it; an IOException is only logged, other exceptions propagate.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen

import android.content.Context
import android.net.Uri
import timber.log.Timber
import com.valmenex.UrlLauncher
import java.io.IOException

internal suspend fun OfferViewModel.cpxSurveyLink(context: Context) {
    try {
        val token = tokenDao.getToken()
        val userEmail = token.userEmail
        val url = "https://offers.cpx-research.com/index.php?app_id=YOUR_CPX_APP_ID&ext_user_id=${Uri.encode(userEmail, "@")}"
        UrlLauncher.openUrl(context, url)
    } catch (e: IOException) {
        Timber.d("Opening TimeWall Failed!!")
    }
}
