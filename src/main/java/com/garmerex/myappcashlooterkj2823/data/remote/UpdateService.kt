package com.garmerex.myappcashlooterkj2823.data.remote

import com.garmerex.myappcashlooterkj2823.data.remote.responses.IsLatestVersion
import retrofit2.http.POST
import retrofit2.http.Query

//checking if current version of app running on user's device is latest or not
interface UpdateService {
    /**
     * A POST whose inputs are all query parameters; the apiKey parameter goes out under the name
     * apiKey2.
     */
    @POST("checkUpdate")
    suspend fun sendAppVersion(
        @Query("version") version: String,
        @Query("apiKey2") security: String
    ): IsLatestVersion
}
