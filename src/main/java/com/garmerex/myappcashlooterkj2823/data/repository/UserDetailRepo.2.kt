package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.SendDetail
import com.garmerex.myappcashlooterkj2823.data.remote.responses.UserDet
import com.valmenex.hK
import com.valmenex.rC
import com.valmenex.sC
import kotlinx.coroutines.withTimeout

class UserDetailRepo(
    val api: SendDetail,

    ) {
    /**
     * Returns Any: sC with the response on success, or rC with null and a message on any failure,
     * timeout included.
     */
    suspend fun postUserDetail(token : String ,referred_from:String,userDetail : UserDet): Any {
        hK.a.a("Repo Token $userDetail,$token, $referred_from")
        return try {
            // The call is capped at 4000 ms.
            val response = withTimeout(4000) {
                api.userDetailResponse(

            token, referred_from,userDetail

        )
             }
            return sC(response, null)
        }
        catch (e: Exception) {
            hK.a.a("Repo Token $e")
            rC(null, "Can't fetch UserStatus")
        }

    }
}
