package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.TelegramApi
import kotlinx.coroutines.coroutineScope

class TelegramApiRepo(
     private val api : TelegramApi
) {
    suspend fun getTelegramLink() = run {
        // The token read here is sent as telegramToken, and the security value is the same on
        // every call.
        val token = com.garmerex.myappcashlooterkj2823.data.remote.responses.getToken()
        val response = coroutineScope{
            api.getTelegramLink(
                security = "TELEGRAM_SECURITY_KEY_PLACEHOLDER",
                telegramToken = token
            )
        }
        response
    }
}
