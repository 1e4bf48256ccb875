package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.WithdrawRequest
import com.garmerex.myappcashlooterkj2823.data.remote.responses.WithdrawDetail
import com.valmenex.Wl
import com.valmenex.hK
import com.valmenex.nd
import com.valmenex.rC
import com.valmenex.sC
import kotlinx.coroutines.withTimeout

class WithdrawRequestRepo (
    val api: WithdrawRequest ,  val tokenProvider: Wl

    ){

    suspend fun postWithdraw(withdrawDetail: WithdrawDetail): Any {
        // Read outside the try, so a failure getting or converting the token is thrown to the
        // caller, not wrapped in rC.
        val userToken = tokenProvider.a.a()
        val token = nd.a(userToken.tokenValue)
        return try {
            // Allows 14 s, far longer than the 3 to 4 s of the other repositories; a timeout still
            // ends in the catch.
            val withDrawRequestStatus = withTimeout(14_000) {
                api.withdrawResponse(
                    deviceToken = token,

                    withdrawDetails =withdrawDetail,

                    )
            }
            sC(withDrawRequestStatus, null)
        }catch (e: Exception) {
            hK.a.a("WithDraw Request Failed: ${e.message}")
            rC(null, "WithDraw Request Failed!!")
        }
    }

}
