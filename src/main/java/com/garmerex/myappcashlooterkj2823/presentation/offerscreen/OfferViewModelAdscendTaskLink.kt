package com.garmerex.myappcashlooterkj2823.presentation.offerscreen

import android.content.Context
import android.net.Uri
import com.valmenex.Logger
import com.valmenex.xd
import java.io.IOException

internal suspend fun OfferViewModel.adscendTaskLink(context: Context) {
    try {
        val token = tokenDao.getToken()
        val userEmail = token.userEmail
        // Only IOException is caught; any other failure from getToken or xd.Q propagates to the
        // caller.
        val url = "https://asmwall.com/adwall/publisher/YOUR_PUBLISHER_ID/profile/YOUR_PROFILE_ID?subid1=${Uri.encode(userEmail, "@")}"
        xd.Q(context, url)
    } catch (e: IOException) {
        Logger.d("Opening BitcoTask Failed!!")
    }
}
