package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.GameRewardApi
import com.valmenex.Wl
import com.valmenex.hK
import com.valmenex.nd
import com.valmenex.rC
import com.valmenex.sC
import kotlinx.coroutines.withTimeout

class GameRewardRepo(
    private val gameRewardApi: GameRewardApi,
    private val tokenProvider: Wl
) {

    suspend fun getGameReward(): Any {
        val token = tokenProvider.a.a().token
        // A throw from nd.a is not caught here and leaves getGameReward.
        val decryptedToken = nd.a(token)

        return try {
            // Timeouts after 4000 ms are caught below and returned as rC.
            val response = withTimeout(4000L) {
                gameRewardApi.getGameRewardResponse(decryptedToken)
            }
            sC(response, null)

        } catch (e: Exception) {
            hK.a.a("Can't give Games Reward " + e)
            rC(null, "Can't give Games Reward")

        }
    }

}
