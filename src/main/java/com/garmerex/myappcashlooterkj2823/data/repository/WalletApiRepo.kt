package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.WalletApi
import kotlinx.coroutines.coroutineScope

class WalletApiRepo(
    private val api : WalletApi
) {

    /**
     * This calls getWallet with a token read at call time and a fixed key.
     */
    suspend fun postWalletAuth() = run {

        val token = com.garmerex.myappcashlooterkj2823.data.remote.responses.getToken()
        val response = coroutineScope{
            api.getWallet(
                idToken = token,
                apiKey = "API_KEY_PLACEHOLDER"
            )
        }
        response

    }

}
