package com.garmerex.myappcashlooterkj2823.data.remote;

import com.garmerex.myappcashlooterkj2823.data.remote.responses.UserCOffers;
import com.valmenex.vc;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface COffersApi {

    /**
     * Only the token header is sent here; no apikey header goes with it.
     */
    @GET("coffers")
    Object getCOffers(
        @Header("token") String token,
        vc<? super UserCOffers> continuation);
}
