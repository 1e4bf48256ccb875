/*
 * Signs the user in by POSTing the UserDet body to signin, with an apikey header, and returns the
 * SignInResponse.
 */
package com.garmerex.myappcashlooterkj2823.data.remote

import com.garmerex.myappcashlooterkj2823.data.remote.responses.SignInResponse
import com.garmerex.myappcashlooterkj2823.data.remote.responses.UserDet
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SendDetail {
    /**
     * The idToken goes under the accesstoken header, not under token as in the calls made after
     * sign-in.
     */
    @POST("signin")
    suspend fun postUserDetail(
        @Header("apikey") apiKey: String,
        @Header("accesstoken") idToken: String,
        @Body userInfo: UserDet
    ): SignInResponse
}
