/*
 * Runs the daily check-in with a GET on applydailycheckincashlooter, sending token and apikey
 * headers and reading a PostMessage reply.
 */
package com.garmerex.myappcashlooterkj2823.data.remote

import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage
import retrofit2.http.GET
import retrofit2.http.Header

interface CheckInRequest {
    /**
     * Callers may omit apiKey, which then takes its default value.
     */
    @GET("applydailycheckincashlooter")
    suspend fun postCheckInResponse(
        @Header("token") token: String,
        @Header("apikey") apiKey: String = "API_KEY_PLACEHOLDER"
    ): PostMessage
}
