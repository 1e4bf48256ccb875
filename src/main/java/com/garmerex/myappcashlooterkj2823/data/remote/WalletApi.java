package com.garmerex.myappcashlooterkj2823.data.remote;

import com.garmerex.myappcashlooterkj2823.data.remote.responses.WalletData;
import com.valmenex.vc;

import retrofit2.http.Header;
import retrofit2.http.POST;

//fetches users wallet data
public interface WalletApi {
    /**
     * Fetching the wallet is a POST with no body; only the token and apikey headers are sent.
     */
    @POST("walletcashjoy")
    Object getWallet(
        @Header("token") String token,
        @Header("apikey") String apiKey,
        vc<? super WalletData> continuation);
}
