package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.SendDetail
import com.garmerex.myappcashlooterkj2823.data.remote.responses.SignInResponse
import com.garmerex.myappcashlooterkj2823.data.remote.responses.UserDet
import timber.log.Timber
import com.valmenex.Resource
import kotlinx.coroutines.withTimeout

class UserDetailRepo(
    private val api : SendDetail
) {

    /**
     * The key and id token come from the caller, so this class reads no token itself. Returns Resource.Success
     * with the response on success, or Resource.Error with null and a message on any failure, timeout included.
     */
    suspend fun postUserDetail(apiKey : String, idToken : String, userDet : UserDet): Resource<SignInResponse> {
        Timber.d("Repo Token $userDet,$idToken")
        return try {
            // The call is capped at 4000 ms.
            val response = withTimeout(4000) {
                api.postUserDetail(
                    apiKey = apiKey,
                    idToken = idToken,
                    userInfo = userDet
                )
             }
            Resource.Success(response, null)
        }
        catch (e: Exception) {
            Timber.d("Repo Token $e")
            Resource.Error(null, "Can't fetch SignIn Details")
        }
    }
}
