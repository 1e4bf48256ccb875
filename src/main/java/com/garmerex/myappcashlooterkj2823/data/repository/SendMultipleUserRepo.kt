package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.SendMultipleUser
import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage
import com.valmenex.Logger
import com.valmenex.rC
import com.valmenex.sC
import com.valmenex.tC
import kotlinx.coroutines.withTimeout

class SendMultipleUserRepo(
    private val api : SendMultipleUser
) {

    /**
     * Passes the caller's flags and Android id through; the security value is fixed here, not
     * supplied by callers. Every failure, including a timeout, returns rC instead of throwing.
     */
    suspend fun send(isu:Boolean,uidcount:Int,andid:String): tC<PostMessage> {
        return try {
            // The call is capped at 3500 ms; a timeout lands in the catch below.
            val multipleUserDetail = withTimeout(3500){
                api.send(
                    isUser = isu,
                    uidCount = uidcount,
                    androidId = andid,
                    security = "SECURITY_KEY_PLACEHOLDER"
                )
            }
            sC(multipleUserDetail, null)
        } catch (e : Exception){
            Logger.d("Can't fetch MultipleUser $e")
            rC(null, "Can't send MultipleUser")
        }
    }
}
