package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.SendDetail
import com.garmerex.myappcashlooterkj2823.data.remote.responses.UserDet
import kotlinx.coroutines.coroutineScope

class UserDetailRepo(
    private val api : SendDetail
) {

    /**
     * The key and id token come from the caller, so this class reads no token itself.
     */
    suspend fun postUserDetail(apiKey : String, idToken : String, userDet : UserDet) = coroutineScope{

        api.postUserDetail(
            apiKey = apiKey,
            idToken = idToken,
            userInfo = userDet
        )
    }
}
