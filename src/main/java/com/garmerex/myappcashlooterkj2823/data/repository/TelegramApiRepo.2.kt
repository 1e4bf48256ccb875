package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.TelegramApi
import com.valmenex.Wl
import com.valmenex.hK
import com.valmenex.nd
import com.valmenex.rC
import com.valmenex.sC
import kotlinx.coroutines.withTimeout

class TelegramApiRepo(
    val api: TelegramApi, val tokenProvider: Wl
    ) {
    suspend fun getTelegramLink(
    ): Any {
        // The token is read before the try, so a failure here is thrown to the caller instead of
        // becoming rC.
        val userToken = tokenProvider.a.a()
        val token = nd.a(userToken.tokenValue)
        return try {
            // The call is capped at 4000 ms; a timeout is caught below.
            val TelegramLink = withTimeout(4000){
                api.telegramLinkResponse(
                    deviceToken = token
                )
            }
            sC(TelegramLink, null)

        } catch (e: Exception) {
            hK.a.a("Can't fetch TelegramLink : ${e.message}")
            rC(null, "Can't fetch TelegramLink ")
        }
    }


}
