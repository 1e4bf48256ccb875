/*
 * Fetches a TelegramLink with a GET on telegramLink232, sending apikey and token headers.
 */
package com.garmerex.myappcashlooterkj2823.data.remote

import com.garmerex.myappcashlooterkj2823.data.remote.responses.TelegramLink
import retrofit2.http.GET
import retrofit2.http.Header

interface TelegramApi {
    /**
     * Both headers are required, and neither has a default value.
     */
    @GET("telegramLink232")
    suspend fun getTelegramLink(
        @Header("apikey") security: String,
        @Header("token") token: String
    ): TelegramLink
}
