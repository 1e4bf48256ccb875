package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.OfferApi
import kotlinx.coroutines.coroutineScope

class OfferRepo(
    private val offerApi: OfferApi
) {

    /**
     * The country code fills the request's path parameter, and the caller's key is sent as apiKey.
     */
    suspend fun getOfferJson(apikey2:String,countryCode:String) = coroutineScope {
        offerApi.getOfferJson(
            apiKey = apikey2,
            path = countryCode
        )
    }

}
