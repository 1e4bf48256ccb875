package com.garmerex.myappcashlooterkj2823.data.remote

import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage
import retrofit2.http.POST
import retrofit2.http.Query

// Posts andid and the multiple user count to the server
interface SendMultipleUser {
    /**
     * A POST with no body: every value rides in the query string, and the boolean goes as true or
     * false.
     */
    @POST("sendmultipleuser")
    suspend fun send(
        @Query("isu") isUser: Boolean,
        @Query("uidcount") uidCount: Int,
        @Query("andid") androidId: String,
        @Query("apiKey2") security: String
    ): PostMessage
}
