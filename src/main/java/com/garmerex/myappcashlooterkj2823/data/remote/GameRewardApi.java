package com.garmerex.myappcashlooterkj2823.data.remote;

import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage;
import com.valmenex.vc;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface GameRewardApi {

    /**
     * Hits getgamereward rather than a game list; the reply is a plain PostMessage.
     */
    @GET("getgamereward")
    Object getGames(
        @Header("token") String token,
        @Header("apikey") String apiKey,
        vc<? super PostMessage> continuation);
}
