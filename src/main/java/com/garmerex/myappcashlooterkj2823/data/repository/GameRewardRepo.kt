/*
 * Claims a game reward by reading the stored token from tokenDao, decrypting it and passing it to
 * gameRewardApi, then wraps the reply in Resource.
 */
package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.GameRewardApi
import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage
import com.valmenex.CryptoManager
import com.valmenex.GetTokenRepo
import timber.log.Timber
import com.valmenex.Resource
import kotlinx.coroutines.withTimeout

class GameRewardRepo(
    private val gameRewardApi: GameRewardApi,
    private val tokenProvider: GetTokenRepo
) {

    suspend fun getGameReward(): Resource<PostMessage> {
        // getToken is not inside any try, so a failure reading the token also propagates to the
        // caller.
        val token = tokenProvider.tokenDao.getToken().tokenValue
        // A throw from decrypt is not caught here and leaves getGameReward.
        val decryptedToken = CryptoManager.decrypt(token)

        return try {
            // Timeouts after 4000 ms are caught below and returned as Resource.Error.
            val response = withTimeout(4000L) {
                gameRewardApi.getGameRewardResponse(decryptedToken)
            }
            Resource.Success(response, null)

        } catch (e: Exception) {
            // The caller gets only a fixed message; the exception itself goes to the debug log.
            Timber.d("Can't give Games Reward " + e)
            Resource.Error(null, "Can't give Games Reward")

        }
    }

}
