package com.garmerex.myappcashlooterkj2823.data.remote;

import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage;
import com.valmenex.vc;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface DeleteAccountApi {
    /**
     * Account deletion is a GET carrying the token and apikey headers, with no body.
     */
    @GET("deleteaccountcashjoy")
    Object getDeleteAccount(
        @Header("token") String token,
        @Header("apikey") String apiKey,
        vc<? super PostMessage> continuation);
}
