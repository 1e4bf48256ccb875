package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.OfferApi
import com.garmerex.myappcashlooterkj2823.data.remote.responses.OfferResponse
import timber.log.Timber
import com.valmenex.Resource
import kotlinx.coroutines.withTimeout

class OfferRepo(
    private val offerApi: OfferApi
) {

    /**
     * The country code and the caller's key are sent as query parameters; any failure or a wait
     * over 3000 ms returns Resource.Error instead of throwing.
     */
    suspend fun getOfferJson(apiKey: String, countryCode: String): Resource<OfferResponse> {
        return try {
            val response = withTimeout(3000L) {
                offerApi.getOfferJson(
                    apiKey = apiKey,
                    countryCode = countryCode
                )
            }
            Resource.Success(
                response, null
            )
        }catch (e: Exception){
            Timber.d("Can't fetch OfferJson " + e)
            Resource.Error(
                null, "Can't fetch OfferJson"
            )
        }
    }

}
