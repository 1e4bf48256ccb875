package com.garmerex.myappcashlooterkj2823.data.remote;

import com.garmerex.myappcashlooterkj2823.data.remote.responses.UserStatus;
import com.valmenex.vc;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GetUserStatus {

    /**
     * Sends the email as a query parameter with the apikey header alone; no token header goes out.
     */
    @GET("userstatus")
    Object postUserEmail(
        @Header("apikey") String apiKey,
        @Query("email") String email,
        vc<? super UserStatus> continuation);
}
