/*
 * Looks up a user's status by email with a GET on userstatus, the email going as a query
 * parameter.
 */
package com.garmerex.myappcashlooterkj2823.data.remote

import com.garmerex.myappcashlooterkj2823.data.remote.responses.UserStatus
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface GetUserStatus {
    /**
     * No token is sent here, only the apikey header, which has no default.
     */
    @GET("userstatus")
    suspend fun postUserEmail(
        @Header("apikey") apiKey: String,
        @Query("email") email: String
    ): UserStatus
}
