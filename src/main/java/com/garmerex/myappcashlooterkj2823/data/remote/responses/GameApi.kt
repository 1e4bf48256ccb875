/*
 * Loads the game list with a GET on api/games, with the key as the apiKey query parameter.
 */
package com.garmerex.myappcashlooterkj2823.data.remote.responses

import retrofit2.http.GET
import retrofit2.http.Query

interface GameApi {
    /**
     * Here the key goes in the query string, not in a header.
     */
    @GET("api/games")
    suspend fun getGamesResponse(
        @Query("apiKey") apiKey: String = "API_KEY_PLACEHOLDER"
    ): GameResponse
}
