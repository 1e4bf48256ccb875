package com.garmerex.myappcashlooterkj2823.presentation.offerscreen

import android.content.Context
import android.net.Uri
import com.valmenex.Logger
import com.valmenex.xd
import java.io.IOException

internal suspend fun OfferViewModel.bitcoTaskLink(context: Context) {
    try {
        val token = tokenDao.getToken()
        val userEmail = token.userEmail
        // The stored email becomes the userId parameter; failures other than IOException still
        // reach the caller.
        val url =
            "https://offers-portal.example/bitcowall?apiKey=YOUR_BITCOTASK_API_KEY&userId=${Uri.encode(userEmail, "@")}"
        xd.Q(context, url)
    } catch (e: IOException) {
        Logger.d("Opening BitcoTask Failed!!")
    }
}
