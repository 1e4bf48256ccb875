package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.WalletApi
import com.valmenex.Wl
import com.valmenex.hK
import com.valmenex.nd
import com.valmenex.rC
import com.valmenex.sC
import kotlinx.coroutines.withTimeout

class WalletApiRepo(
    val api: WalletApi , val tokenProvider: Wl
) {

    suspend fun postWalletAuth(
    ): Any {
        return try {
            // The token lookup sits inside the try, so its failures also come back as rC rather
            // than being thrown.
            val userToken = tokenProvider.a.a()
            val token = nd.a(userToken.tokenValue)
            // The request gets 4000 ms before timing out.
            val walletauth = withTimeout(4000){
                api.walletAuthResponse(
                    deviceToken = token
                )
            }
            sC(walletauth, null)

        }
        catch (e: Exception) {
            hK.a.a("Can't fetch Wallet Details $e")
            rC(null, "Can't fetch Wallet Details")
        }

    }
}
