package com.garmerex.myappcashlooterkj2823.presentation.offerscreen

import android.content.Context
import android.net.Uri
import com.valmenex.Logger
import com.valmenex.xd
import java.io.IOException

internal suspend fun OfferViewModel.tyrLink(context: Context) {
    try {
        val token = tokenDao.getToken()
        val userEmail = token.userEmail
        // Unlike the other walls, this URL carries only the user email, as userid.
        val url = "https://offers-portal.example/gamesoffer?userid=${Uri.encode(userEmail, "@")}"
        xd.Q(context, url)
    } catch (e: IOException) {
        Logger.d("Opening Tyr Games Failed Payment Failed!!")
    }
}
