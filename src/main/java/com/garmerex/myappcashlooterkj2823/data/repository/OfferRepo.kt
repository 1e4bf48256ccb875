package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.OfferApi
import com.garmerex.myappcashlooterkj2823.data.remote.responses.OfferResponse
import timber.log.Timber
import com.valmenex.rC
import com.valmenex.sC
import com.valmenex.tC
import kotlinx.coroutines.withTimeout

class OfferRepo(
    private val offerApi: OfferApi
) {

    /**
     * The country code and the caller's key are sent as query parameters; any failure or a wait
     * over 3000 ms returns rC instead of throwing.
     */
    suspend fun getOfferJson(apiKey: String, countryCode: String): tC<OfferResponse> {
        return try {
            val response = withTimeout(3000L) {
                offerApi.getOfferJson(
                    apiKey = apiKey,
                    countryCode = countryCode
                )
            }
            sC(
                response, null
            )
        }catch (e: Exception){
            Timber.d("Can't fetch OfferJson " + e)
            rC(
                null, "Can't fetch OfferJson"
            )
        }
    }

}
