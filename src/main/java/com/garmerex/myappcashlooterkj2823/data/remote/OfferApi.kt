/*
 * Declares one suspending Retrofit GET on the offerscashlooter path, whose reply is turned into
 * OfferResponse by the converter the Retrofit instance is built with.
 */
package com.garmerex.myappcashlooterkj2823.data.remote

import com.garmerex.myappcashlooterkj2823.data.remote.responses.OfferResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface OfferApi {
    /**
     * Both values go as query parameters.
     */
    @GET("offerscashlooter")
    suspend fun getOfferJson(
        @Query("apiKey2") apiKey: String,
        @Query("countrycode") countryCode: String
    ): OfferResponse
}
