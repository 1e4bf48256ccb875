/*
 * Fetches a UserCOffers body with a GET on coffers, passing the caller's token in the token
 * header.
 */
package com.garmerex.myappcashlooterkj2823.data.remote

import com.garmerex.myappcashlooterkj2823.data.remote.responses.UserCOffers
import retrofit2.http.GET
import retrofit2.http.Header

interface COffersApi {
    @GET("coffers")
    suspend fun getCOffersResponse(
        @Header("token") token: String
    ): UserCOffers
}
