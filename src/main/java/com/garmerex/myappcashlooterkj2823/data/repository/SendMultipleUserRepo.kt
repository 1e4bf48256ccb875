package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.SendMultipleUser
import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage
import timber.log.Timber
import com.valmenex.Resource
import kotlinx.coroutines.withTimeout

class SendMultipleUserRepo(
    private val api : SendMultipleUser
) {

    /**
     * Passes the caller's flags and Android id through; the security value is fixed here, not
     * supplied by callers. Every failure, including a timeout, returns Resource.Error instead of throwing.
     */
    suspend fun send(isu:Boolean,uidcount:Int,andid:String): Resource<PostMessage> {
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
            Resource.Success(multipleUserDetail, null)
        } catch (e : Exception){
            Timber.d("Can't fetch MultipleUser $e")
            Resource.Error(null, "Can't send MultipleUser")
        }
    }
}
