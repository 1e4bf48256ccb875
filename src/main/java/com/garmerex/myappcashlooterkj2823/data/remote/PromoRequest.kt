/*
 * Submits a PromoDetail as the body of a POST to applyPromocashjoy, with token and apikey headers,
 * and returns the PostMessage reply.
 */
package com.garmerex.myappcashlooterkj2823.data.remote

import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage
import com.garmerex.myappcashlooterkj2823.data.remote.responses.PromoDetail
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PromoRequest {
    /**
     * Both headers are required, and neither has a default value here.
     */
    @POST("applyPromocashjoy")
    suspend fun postPromoRequest(
        @Header("token") idToken: String,
        @Header("apikey") apiKey: String,
        @Body promoDetails: PromoDetail
    ): PostMessage
}
