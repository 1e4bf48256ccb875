package com.garmerex.myappcashlooterkj2823.presentation.offerscreen

import android.content.Context
import android.net.Uri
import com.valmenex.Logger
import com.valmenex.xd
import java.io.IOException

internal suspend fun OfferViewModel.timeWallLink(context: Context) {
    try {
        val token = tokenDao.getToken()
        val userEmail = token.userEmail
        // The email goes in the uid parameter; exceptions other than IOException propagate to the
        // caller.
        val url = "https://timewall.io/users/login?oid=YOUR_TIMEWALL_OID&uid=${Uri.encode(userEmail, "@")}"
        xd.Q(context, url)
    } catch (e: IOException) {
        Logger.d("Opening TimeWall Failed!!")
    }
}
