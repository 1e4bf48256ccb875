package com.garmerex.myappcashlooterkj2823.data.remote;

import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage;
import com.garmerex.myappcashlooterkj2823.data.remote.responses.PromoDetail;
import com.valmenex.vc;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PromoRequest {

    /**
     * PromoDetail is sent as the request body through Retrofit's configured converter, alongside
     * the token and apikey headers.
     */
    @POST("applyPromocashjoy")
    Object postPromoRequest(
        @Header("token") String token,
        @Header("apikey") String apiKey,
        @Body PromoDetail promoDetail,
        vc<? super PostMessage> continuation);
}
