package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.WalletApi
import com.garmerex.myappcashlooterkj2823.data.remote.responses.WalletData
import com.valmenex.CryptoManager
import com.valmenex.GetTokenRepo
import timber.log.Timber
import com.valmenex.Resource
import kotlinx.coroutines.withTimeout

class WalletApiRepo(
    val api: WalletApi , val tokenProvider: GetTokenRepo
) {

    /**
     * This calls getWallet with the stored token and a fixed key.
     */
    suspend fun postWalletAuth(
    ): Resource<WalletData> {
        return try {
            // The token lookup sits inside the try, so its failures also come back as Resource.Error rather
            // than being thrown.
            val userToken = tokenProvider.tokenDao.getToken()
            val token = CryptoManager.decrypt(userToken.tokenValue)
            // The request gets 4000 ms before timing out.
            val walletauth = withTimeout(4000){
                api.getWallet(
                    idToken = token,
                    apiKey = "API_KEY_PLACEHOLDER"
                )
            }
            Resource.Success(walletauth, null)
        }
        catch (e: Exception) {
            Timber.d("Can't fetch Wallet Details $e")
            Resource.Error(null, "Can't fetch Wallet Details")
        }
    }
}
