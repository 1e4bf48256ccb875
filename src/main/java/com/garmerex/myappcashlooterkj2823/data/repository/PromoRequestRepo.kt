package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.PromoRequest
import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage
import com.garmerex.myappcashlooterkj2823.data.remote.responses.PromoDetail
import com.valmenex.CryptoManager
import com.valmenex.GetTokenRepo
import timber.log.Timber
import com.valmenex.rC
import com.valmenex.sC
import com.valmenex.tC
import kotlinx.coroutines.withTimeout

class PromoRequestRepo(
    private val promoRequestApi: PromoRequest,
    private val tokenProvider: GetTokenRepo
) {

    /**
     * Sends the stored token as idToken with the promo code; a failed request returns rC.
     */
    suspend fun postPromo(promoDetail: PromoDetail): tC<PostMessage> {
        val token = tokenProvider.tokenDao.getToken().tokenValue
        // decrypt runs before the try, so a throw from it is not turned into rC.
        val decryptedToken = CryptoManager.decrypt(token)
        return try {
            // Past 4000 ms this throws; promoDetail is sent as given, and failures return rC.
            val response = withTimeout(
                4000L) {
                promoRequestApi.postPromoRequest(
                    idToken = decryptedToken,
                    apiKey = "API_KEY_PLACEHOLDER",
                    promoDetails = promoDetail
                )
            }
            sC(response, null)
        } catch (e: Exception) {
            Timber.d("Can't fetch PromoCode Details: ${e.message}")
            rC(
                null, "Can't fetch PromoCode Details")
        }
    }
}
