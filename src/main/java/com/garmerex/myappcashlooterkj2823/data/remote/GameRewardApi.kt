/*
 * Requests the game reward for the token's user with a GET on getgamereward and returns the
 * PostMessage answer.
 */
package com.garmerex.myappcashlooterkj2823.data.remote

import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage
import retrofit2.http.GET
import retrofit2.http.Header

interface GameRewardApi {
    /**
     * apiKey has a default, so the token alone is enough.
     */
    @GET("getgamereward")
    suspend fun getGameRewardResponse(
        @Header("token") token: String,
        @Header("apikey") apiKey: String = "API_KEY_PLACEHOLDER"
    ): PostMessage
}
