package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.COffersApi
import com.garmerex.myappcashlooterkj2823.data.remote.responses.UserCOffers
import com.valmenex.CryptoManager
import com.valmenex.GetTokenRepo
import com.valmenex.Logger
import com.valmenex.rC
import com.valmenex.sC
import com.valmenex.tC
import kotlinx.coroutines.withTimeout

class COffersApiRepo(
    private val cOffersApi: COffersApi,
    private val tokenProvider: GetTokenRepo,
    cryptoManager: CryptoManager
) {
    /**
     * Returns sC with the response on success, and rC with a message when the token step or the
     * request fails.
     */
    suspend fun getCOffer(): tC<UserCOffers> {
        Logger.d("COffersApiRepo: Initiating getCOffer")

        val token = tokenProvider.tokenDao.getToken().tokenValue
        // A throw from decrypt is logged and mapped to null, so this path returns rC.
        val decryptedToken = try {
            CryptoManager.decrypt(token)
        } catch (e: Exception) {
            Logger.e(e, "COffersApiRepo: Failed to decrypt token")
            null
        }
        if (decryptedToken == null) {
            Logger.d("COffersApiRepo: Decryption failed, aborting fetch")
            return rC(
                null, "Failed to decrypt token"
            )
        }

        return try {
            // Past 3000 ms withTimeout throws, and the catch below returns rC.
            val response = withTimeout(
                3000L
            ) {
                cOffersApi.getCOffersResponse(decryptedToken)
            }
            Logger.d("COffersApiRepo: Successfully fetched COffers")
            sC(response, null)
        } catch (e: Exception) {
            Logger.d(
                "COffersApiRepo: Can't fetch COffers Details: ${e.message}",
            )
            rC(null, "Can't fetch COffers Details")
        }
    }
}
