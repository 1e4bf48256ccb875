package com.garmerex.myappcashlooterkj2823.data.remote;

import com.garmerex.myappcashlooterkj2823.data.remote.responses.OfferResponse;
import com.valmenex.vc;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OfferApi {

    /**
     * Both values go as query parameters; Retrofit leaves a null one out of the URL.
     */
    @GET("offerscashlooter")
    Object getOfferJson(
        @Query("apiKey2") String apiKey2,
        @Query("countrycode") String countryCode,
        vc<? super OfferResponse> continuation);
}
