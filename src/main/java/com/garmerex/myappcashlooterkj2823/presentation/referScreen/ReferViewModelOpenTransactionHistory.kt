/*
 * Opens the user's transaction history in a Custom Tab, passing the stored token's email as the
 * useremail query parameter.
 */
package com.garmerex.myappcashlooterkj2823.presentation.referScreen

import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import com.valmenex.TransactionHistoryEvent
import com.valmenex.UserScreenEvent

suspend fun ReferViewModel.openTransactionHistory(event: UserScreenEvent) {
    val email = useCases.getToken().userEmail
    // Throws ClassCastException unless event is a TransactionHistoryEvent.
    val context = (event as TransactionHistoryEvent).context
    val historyUrl = "https://rewards-app.example/transhistory?useremail="
    // The email is appended as is, without URL encoding.
    val url = historyUrl + email
    val uri = Uri.parse(url)
    val customTabsIntent = CustomTabsIntent.Builder().build()
    // FLAG_ACTIVITY_NO_HISTORY keeps the tab out of the back stack once the user leaves it.
    customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    customTabsIntent.launchUrl(context, uri)
}
