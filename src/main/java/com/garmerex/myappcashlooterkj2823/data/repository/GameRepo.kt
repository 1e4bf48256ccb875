/*
 * Fetches the game list through gameApi and wraps the reply in Resource; unlike the token-based
 * repositories, it reads and decrypts no stored token before the request.
 */
package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.responses.GameApi
import com.garmerex.myappcashlooterkj2823.data.remote.responses.GameResponse
import timber.log.Timber
import com.valmenex.Resource
import kotlinx.coroutines.withTimeout

class GameRepo(
    private val gameApi: GameApi,
) {

    /**
     * Sends no token; a failure or a call over 4000 ms yields Resource.Error, otherwise Resource.Success.
     */
    suspend fun getGames(): Resource<GameResponse> {

        return try {
            val response = withTimeout(4000L) {
                gameApi.getGamesResponse()
            }
            Resource.Success(response, null)

        } catch (e: Exception) {
            // The whole exception is concatenated into the debug log, while the caller gets only
            // the fixed message.
            Timber.d("Can't fetch Games " + e)
            Resource.Error(null, "Can't fetch Games")

        }
    }

}
