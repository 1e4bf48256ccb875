package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.PromoRequest
import com.garmerex.myappcashlooterkj2823.data.remote.responses.PromoDetail
import kotlinx.coroutines.coroutineScope

class PromoRequestRepo(
    private val promoRequestApi: PromoRequest
) {

    /**
     * Returns the API result unchanged, and any exception from it reaches the caller.
     */
    suspend fun postPromo(promoDetail: PromoDetail) = run {

        // A token is read on every call, before the request, and sent as idToken.
        val token = com.garmerex.myappcashlooterkj2823.data.remote.responses.getToken()
        val response = coroutineScope {
            promoRequestApi.postPromoRequest(
                idToken = token,
                apiKey = "API_KEY_PLACEHOLDER",
                promoDetails = promoDetail
            )
        }
        response
    }
}
