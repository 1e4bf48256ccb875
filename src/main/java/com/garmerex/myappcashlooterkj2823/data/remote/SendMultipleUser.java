package com.garmerex.myappcashlooterkj2823.data.remote;

import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage;
import com.valmenex.vc;

import retrofit2.http.POST;
import retrofit2.http.Query;

// Posts andid and the multiple user count to the server
public interface SendMultipleUser {
    /**
     * A POST with no body: every value rides in the query string, and the boolean goes as true or
     * false.
     */
    @POST("sendmultipleuser")
    Object send(
        @Query("isu") boolean isu,
        @Query("uidcount") int uidCount,
        @Query("andid") String andid,
        @Query("apiKey2") String apiKey2,
        vc<? super PostMessage> continuation);
}
