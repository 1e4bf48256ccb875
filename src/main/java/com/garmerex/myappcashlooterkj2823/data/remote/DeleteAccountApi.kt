/*
 * Asks the server to delete the token's account with a GET on deleteaccountcashjoy, reading a
 * PostMessage reply.
 */
package com.garmerex.myappcashlooterkj2823.data.remote

import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage
import retrofit2.http.GET
import retrofit2.http.Header

interface DeleteAccountApi {
    /**
     * apiKey may be left out; it then takes its default value.
     */
    @GET("deleteaccountcashjoy")
    suspend fun getDeleteAccountResponse(
        @Header("token") token: String,
        @Header("apikey") apiKey: String = "API_KEY_PLACEHOLDER"
    ): PostMessage
}
