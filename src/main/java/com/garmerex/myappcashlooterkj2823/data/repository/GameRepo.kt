package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.responses.GameApi
import com.garmerex.myappcashlooterkj2823.data.remote.responses.GameResponse
import timber.log.Timber
import com.valmenex.rC
import com.valmenex.sC
import com.valmenex.tC
import kotlinx.coroutines.withTimeout

class GameRepo(
    private val gameApi: GameApi,
) {

    /**
     * Sends no token; a failure or a call over 4000 ms yields rC, otherwise sC.
     */
    suspend fun getGames(): tC<GameResponse> {

        return try {
            val response = withTimeout(4000L) {
                gameApi.getGamesResponse()
            }
            sC(response, null)

        } catch (e: Exception) {
            Timber.d("Can't fetch Games " + e)
            rC(null, "Can't fetch Games")

        }
    }

}
