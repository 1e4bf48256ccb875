/*
 * Fetches the Telegram link and opens it if data is non-null; an IOException is only logged.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen

import android.content.Context
import timber.log.Timber
import com.valmenex.UrlLauncher
import java.io.IOException

internal suspend fun OfferViewModel.telegramLink(context: Context) {
    try {
        val result = telegramApiRepo.getTelegramLink()
        val tele = result.data
        tele?.let { UrlLauncher.openUrl(context, it.telegramLink) }
    } catch (e: IOException) {
        Timber.d("TelegramLink Payment Failed!!")
    } finally {
        // Runs on every exit, including other exceptions, so telegramLinkJob is always cleared.
        telegramLinkJob = null
    }
}
