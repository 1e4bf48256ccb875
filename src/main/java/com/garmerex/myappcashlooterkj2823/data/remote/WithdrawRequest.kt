/*
 * Sends a withdrawal by POSTing the WithdrawDetail body to rr, with token and apikey headers, and
 * returns the PostMessage reply.
 */
package com.garmerex.myappcashlooterkj2823.data.remote

import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage
import com.garmerex.myappcashlooterkj2823.data.remote.responses.WithdrawDetail
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface WithdrawRequest {
    /**
     * WithdrawDetail carries the chosen option, the amounts and the payment details, all as
     * strings.
     */
    @POST("rr")
    suspend fun postWithdrawRequest(
        @Header("token") token: String,
        @Header("apikey") apiKey: String,
        @Body withdrawDetail: WithdrawDetail
    ): PostMessage
}
