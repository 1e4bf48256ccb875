package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.SendMultipleUser
import kotlinx.coroutines.coroutineScope

class SendMultipleUserRepo(
    private val api : SendMultipleUser
) {

    /**
     * Passes the caller's flags and Android id through; the security value is fixed here, not
     * supplied by callers.
     */
    suspend fun send(isu:Boolean,uidcount:Int,andid:String) = coroutineScope{
        api.send(
            isUser = isu,
            uidCount = uidcount,
            androidId = andid,
            security = "SECURITY_KEY_PLACEHOLDER"
        )
    }

}
