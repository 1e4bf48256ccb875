package com.garmerex.myappcashlooterkj2823.presentation.referScreen

import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.valmenex.CB
import com.valmenex.DB

suspend fun ReferViewModel.openTransactionHistory(event: DB) {
    val email = useCases.getToken().userEmail
    // Throws ClassCastException unless event is a CB.
    val context = (event as CB).a
    val historyUrl = "https://rewards-app.example/transhistory?useremail="
    val url = historyUrl + email
    val uri = Uri.parse(url)
    val customTabsIntent = CustomTabsIntent.Builder().build()
    // Keeps the custom tab off the back stack once the user leaves it.
    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    customTabsIntent.launchUrl(context, uri)
}
