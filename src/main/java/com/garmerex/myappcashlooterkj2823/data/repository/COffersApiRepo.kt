package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.COffersApi
import com.garmerex.myappcashlooterkj2823.data.remote.responses.UserCOffers
import com.valmenex.CryptoManager
import com.valmenex.GetTokenRepo
import timber.log.Timber
import com.valmenex.Resource
import kotlinx.coroutines.withTimeout

class COffersApiRepo(
    private val cOffersApi: COffersApi,
    private val tokenProvider: GetTokenRepo,
    cryptoManager: CryptoManager
) {
    /**
     * Returns Resource.Success with the response on success, and Resource.Error with a message when the token step or the
     * request fails.
     */
    suspend fun getCOffer(): Resource<UserCOffers> {
        Timber.d("COffersApiRepo: Initiating getCOffer")

        val token = tokenProvider.tokenDao.getToken().tokenValue
        // A throw from decrypt is logged and mapped to null, so this path returns Resource.Error.
        val decryptedToken = try {
            CryptoManager.decrypt(token)
        } catch (e: Exception) {
            Timber.e(e, "COffersApiRepo: Failed to decrypt token")
            null
        }
        if (decryptedToken == null) {
            Timber.d("COffersApiRepo: Decryption failed, aborting fetch")
            return Resource.Error(
                null, "Failed to decrypt token"
            )
        }

        return try {
            // Past 3000 ms withTimeout throws, and the catch below returns Resource.Error.
            val response = withTimeout(
                3000L
            ) {
                cOffersApi.getCOffersResponse(decryptedToken)
            }
            Timber.d("COffersApiRepo: Successfully fetched COffers")
            Resource.Success(response, null)
        } catch (e: Exception) {
            Timber.d(
                "COffersApiRepo: Can't fetch COffers Details: ${e.message}",
            )
            Resource.Error(null, "Can't fetch COffers Details")
        }
    }
}
