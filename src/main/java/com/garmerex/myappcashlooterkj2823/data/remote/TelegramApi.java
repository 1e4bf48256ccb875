package com.garmerex.myappcashlooterkj2823.data.remote;

import com.garmerex.myappcashlooterkj2823.data.remote.responses.TelegramLink;
import com.valmenex.vc;

import retrofit2.http.GET;
import retrofit2.http.Header;

//fetches Telegram Link

public interface TelegramApi {
    /**
     * Parameter order is apikey then token, the reverse of the others; both are Strings, so a swap
     * still compiles.
     */
    @GET("telegramLink232")
    Object getTelegramLink(
        @Header( "apikey") String apiKey,
        @Header("token") String token,
        vc<? super TelegramLink> continuation);
}
