package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.TelegramApi
import com.garmerex.myappcashlooterkj2823.data.remote.responses.TelegramLink
import com.valmenex.CryptoManager
import com.valmenex.GetTokenRepo
import timber.log.Timber
import com.valmenex.Resource
import kotlinx.coroutines.withTimeout

class TelegramApiRepo(
    val api: TelegramApi, val tokenProvider: GetTokenRepo
    ) {
    suspend fun getTelegramLink(
    ): Resource<TelegramLink> {
        // The token is read before the try, so a failure here is thrown to the caller instead of
        // becoming Resource.Error.
        val userToken = tokenProvider.tokenDao.getToken()
        val token = CryptoManager.decrypt(userToken.tokenValue)
        return try {
            // The token goes in the token header, and the security value is the same on every
            // call. The call is capped at 4000 ms; a timeout is caught below.
            val telegramLink = withTimeout(4000){
                api.getTelegramLink(
                    security = "TELEGRAM_SECURITY_KEY_PLACEHOLDER",
                    token = token
                )
            }
            Resource.Success(telegramLink, null)

        } catch (e: Exception) {
            Timber.d("Can't fetch TelegramLink : ${e.message}")
            Resource.Error(null, "Can't fetch TelegramLink ")
        }
    }
}
