package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.GameRewardApi
import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage
import com.valmenex.CryptoManager
import com.valmenex.GetTokenRepo
import timber.log.Timber
import com.valmenex.rC
import com.valmenex.sC
import com.valmenex.tC
import kotlinx.coroutines.withTimeout

class GameRewardRepo(
    private val gameRewardApi: GameRewardApi,
    private val tokenProvider: GetTokenRepo
) {

    suspend fun getGameReward(): tC<PostMessage> {
        val token = tokenProvider.tokenDao.getToken().tokenValue
        // A throw from decrypt is not caught here and leaves getGameReward.
        val decryptedToken = CryptoManager.decrypt(token)

        return try {
            // Timeouts after 4000 ms are caught below and returned as rC.
            val response = withTimeout(4000L) {
                gameRewardApi.getGameRewardResponse(decryptedToken)
            }
            sC(response, null)

        } catch (e: Exception) {
            Timber.d("Can't give Games Reward " + e)
            rC(null, "Can't give Games Reward")

        }
    }

}
