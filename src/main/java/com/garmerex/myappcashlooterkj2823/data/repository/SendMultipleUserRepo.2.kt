package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.SendMultipleUser
import com.valmenex.hK
import com.valmenex.rC
import com.valmenex.sC
import kotlinx.coroutines.withTimeout

class SendMultipleUserRepo (val api : SendMultipleUser){
    suspend fun sendMultipleUser(onlineUser : Boolean ,onlineUserCount: Int ,latitude : String ): Any {
        // Every failure, including a timeout, returns rC with a message instead of throwing.
        return try {
            // The call is capped at 3500 ms; a timeout lands in the catch below.
            var MultipleUserDetail = withTimeout(3500){
                api.sendMultipleUserResponse(onlineUser,onlineUserCount,latitude)
            }
            return sC(MultipleUserDetail, null)

        } catch (e : Exception){
            hK.a.a("Can't fetch MultipleUser $e")
            rC(null, "Can't fetch checkUser")
        }
    }
}
