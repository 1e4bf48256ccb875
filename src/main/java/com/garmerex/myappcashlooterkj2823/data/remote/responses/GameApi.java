package com.garmerex.myappcashlooterkj2823.data.remote.responses;

import com.valmenex.vc;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GameApi {

    /**
     * Takes the key as an apiKey query parameter, unlike the apikey headers used elsewhere.
     */
    @GET("api/games")
    Object getGames(@Query("apiKey") String apiKey, vc<? super GameResponse> continuation);
}
