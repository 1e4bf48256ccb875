package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.PromoRequest
import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage
import com.garmerex.myappcashlooterkj2823.data.remote.responses.PromoDetail
import com.valmenex.CryptoManager
import com.valmenex.GetTokenRepo
import timber.log.Timber
import com.valmenex.Resource
import kotlinx.coroutines.withTimeout

class PromoRequestRepo(
    private val promoRequestApi: PromoRequest,
    private val tokenProvider: GetTokenRepo
) {

    /**
     * Sends the stored token as idToken with the promo code; a failed request returns Resource.Error.
     */
    suspend fun postPromo(promoDetail: PromoDetail): Resource<PostMessage> {
        val token = tokenProvider.tokenDao.getToken().tokenValue
        // decrypt runs before the try, so a throw from it is not turned into Resource.Error.
        val decryptedToken = CryptoManager.decrypt(token)
        return try {
            // Past 4000 ms this throws; promoDetail is sent as given, and failures return Resource.Error.
            val response = withTimeout(
                4000L) {
                promoRequestApi.postPromoRequest(
                    idToken = decryptedToken,
                    apiKey = "API_KEY_PLACEHOLDER",
                    promoDetails = promoDetail
                )
            }
            Resource.Success(response, null)
        } catch (e: Exception) {
            Timber.d("Can't fetch PromoCode Details: ${e.message}")
            Resource.Error(
                null, "Can't fetch PromoCode Details")
        }
    }
}
