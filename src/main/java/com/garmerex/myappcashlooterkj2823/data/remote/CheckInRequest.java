package com.garmerex.myappcashlooterkj2823.data.remote;

import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage;
import com.valmenex.vc;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface CheckInRequest {

    /**
     * Issued as a GET despite the post prefix; the token and apikey headers both go out.
     */
    @GET("applydailycheckincashlooter")
    Object postCheckInRequest(
        @Header("token") String token,
        @Header("apikey") String apiKey,
        vc<? super PostMessage> continuation);
}
