package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.WithdrawRequest
import com.garmerex.myappcashlooterkj2823.data.remote.responses.WithdrawDetail
import com.valmenex.Wl
import com.valmenex.nd

class WithdrawRequestRepo(
    private val api: WithdrawRequest,
    private val tokenProvider: Wl
) {

    /**
     * Has no timeout or catch, so any failure from nd.a or the request reaches the caller.
     */
    suspend fun postWithdraw(
        withdrawDetail: WithdrawDetail
    ): Any {
        val token = tokenProvider.a.a()
        val tokenValue = token.token
        val decryptedToken = nd.a(tokenValue)

        return api.postWithdrawRequest(
            token = decryptedToken,
            uniqueString = "YOUR_WITHDRAW_API_KEY",
            withdrawDetail = withdrawDetail
        )

    }


}
