/*
 * Reads the user's WalletData with a bodiless POST to walletcashjoy that carries only token and
 * apikey headers.
 */
package com.garmerex.myappcashlooterkj2823.data.remote

import com.garmerex.myappcashlooterkj2823.data.remote.responses.WalletData
import retrofit2.http.Header
import retrofit2.http.POST

//fetches users wallet data
interface WalletApi {
    /**
     * A non-2xx answer makes this suspend call throw instead of returning WalletData.
     */
    @POST("walletcashjoy")
    suspend fun getWallet(
        @Header("token") idToken: String,
        @Header("apikey") apiKey: String
    ): WalletData
}
