/*
 * Starts a GameRewardTimer for this view model, then opens the percent-decoded game URL in a
 * Custom Tab launched from MainActivity.
 */
package com.garmerex.myappcashlooterkj2823.presentation.webgame

import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_NO_HISTORY
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.viewModelScope
import com.garmerex.myappcashlooterkj2823.MainActivity
import kotlinx.coroutines.launch
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

fun WgViewModel.giveGameReward(context: Context, url: String) {
    viewModelScope.launch {

        val timer = GameRewardTimer(this@giveGameReward, context)
        timer.start()

        // This cast throws unless the context is a MainActivity.
        val activity = context as MainActivity
        val decodedUrl = URLDecoder.decode(url, StandardCharsets.UTF_8.toString())

        val uri = Uri.parse(decodedUrl)
        val customTabsIntent = CustomTabsIntent.Builder().build()
        // With NO_HISTORY, the tab is not kept in the back stack once the user leaves it.
        customTabsIntent.intent.addFlags(FLAG_ACTIVITY_NO_HISTORY)
        customTabsIntent.launchUrl(activity, uri)
    }
}
