package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.CheckInRequest
import com.valmenex.Wl
import com.valmenex.hK
import com.valmenex.nd
import com.valmenex.rC
import com.valmenex.sC
import kotlinx.coroutines.withTimeout

class CheckInRequestRepo(
    private val checkInApi: CheckInRequest,
    private val tokenProvider: Wl
) {
    suspend fun postCheckIn(): Any {
        val token = tokenProvider.a.a().token
        // Unlike the request, nd.a is outside the try, so a throw here leaves postCheckIn.
        val decryptedToken = nd.a(token)

        return try {
            // A 4000 ms limit; the timeout exception is caught below like any other failure.
            val response = withTimeout(
                4000L
            ) {
                checkInApi.postCheckInResponse(decryptedToken)
            }
            sC(response, null)
        } catch (e: Exception) {
            hK.a.a("Can't fetch PromoCode Details: ${e.message}")
            rC(
                null, "Can't fetch Withdraw Details"
            )
        }
    }
}
