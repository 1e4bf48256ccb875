package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.SendDetail
import com.garmerex.myappcashlooterkj2823.data.remote.responses.SignInResponse
import com.garmerex.myappcashlooterkj2823.data.remote.responses.UserDet
import timber.log.Timber
import com.valmenex.rC
import com.valmenex.sC
import com.valmenex.tC
import kotlinx.coroutines.withTimeout

class UserDetailRepo(
    private val api : SendDetail
) {

    /**
     * The key and id token come from the caller, so this class reads no token itself. Returns sC
     * with the response on success, or rC with null and a message on any failure, timeout included.
     */
    suspend fun postUserDetail(apiKey : String, idToken : String, userDet : UserDet): tC<SignInResponse> {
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
            sC(response, null)
        }
        catch (e: Exception) {
            Timber.d("Repo Token $e")
            rC(null, "Can't fetch SignIn Details")
        }
    }
}
