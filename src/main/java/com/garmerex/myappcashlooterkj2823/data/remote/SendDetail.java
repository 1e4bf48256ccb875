package com.garmerex.myappcashlooterkj2823.data.remote;

import com.garmerex.myappcashlooterkj2823.data.remote.responses.SignInResponse;
import com.garmerex.myappcashlooterkj2823.data.remote.responses.UserDet;
import com.valmenex.vc;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SendDetail {
    /**
     * Unlike the other calls, this one sends accesstoken instead of token, with the user detail as
     * the body.
     */
    @POST("signin")
    Object postUserDetail(
        @Header("apikey") String apiKey,
        @Header("accesstoken") String accessToken,
        @Body UserDet user_detail,
        vc<? super SignInResponse> continuation);

}
