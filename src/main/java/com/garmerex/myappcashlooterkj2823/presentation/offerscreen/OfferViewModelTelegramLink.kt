package com.garmerex.myappcashlooterkj2823.presentation.offerscreen

import android.content.Context
import com.valmenex.Logger
import com.valmenex.xd
import java.io.IOException

internal suspend fun OfferViewModel.telegramLink(context: Context) {
    try {
        val result = telegramApiRepo.getTelegramLink()
        val tele = result.a
        tele?.let { xd.Q(context, it.telegramLink) }
    } catch (e: IOException) {
        Logger.d("TelegramLink Payment Failed!!")
    } finally {
        // Runs on success, failure and cancellation alike, so telegramLinkJob never stays set
        // after this returns.
        telegramLinkJob = null
    }
}
