package com.garmerex.myappcashlooterkj2823.data.remote;

import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage;
import com.garmerex.myappcashlooterkj2823.data.remote.responses.WithdrawDetail;
import com.valmenex.vc;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface WithdrawRequest {

    /**
     * Sent to the rr path; WithdrawDetail becomes the body, next to the token and apikey headers.
     */
    @POST("rr")
    Object postWithdrawRequest(
        @Header("token") String token,
        @Header("apikey") String apiKey,
        @Body WithdrawDetail withdrawDetail,
        vc<? super PostMessage> continuation);
}
