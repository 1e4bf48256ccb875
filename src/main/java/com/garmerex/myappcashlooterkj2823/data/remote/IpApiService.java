/*
 * Declares a Retrofit endpoint that returns IP details as an IpApi object and sends the API key in
 * an apikey header.
 */
package com.garmerex.myappcashlooterkj2823.data.remote;

import com.garmerex.myappcashlooterkj2823.data.remote.responses.IpApi;
import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface IpApiService {
    @GET("countrycode44")
    Object getIpDetails(
        @Header("apikey") String apiKey,
        Continuation<? super IpApi> continuation);
}
