package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.OfferApi
import com.valmenex.hK
import com.valmenex.rC
import com.valmenex.sC
import kotlinx.coroutines.withTimeout

class OfferRepo(
    private val offerApi : OfferApi
) {

    /**
     * Both arguments go straight to the call; any failure or a wait over 3000 ms returns rC
     * instead of throwing.
     */
    suspend fun getOfferJson(offerId: String, countryCode: String) : Any {
        return try {
            val response = withTimeout(3000L) {
                offerApi.getOfferJsonResponse(offerId, countryCode)
            }
            sC(
                response, null
            )
        }catch (e: Exception){
            hK.a.a("Can't fetch OfferJson " + e)
            rC(
                null, "Can't fetch OfferJson"
            )
        }
    }

}
