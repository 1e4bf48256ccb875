package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.CheckInRequest
import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage
import com.valmenex.CryptoManager
import com.valmenex.GetTokenRepo
import timber.log.Timber
import com.valmenex.rC
import com.valmenex.sC
import com.valmenex.tC
import kotlinx.coroutines.withTimeout

class CheckInRequestRepo(
    private val checkInApi: CheckInRequest,
    private val tokenProvider: GetTokenRepo
) {
    suspend fun postCheckIn(): tC<PostMessage> {
        val token = tokenProvider.tokenDao.getToken().tokenValue
        // Unlike the request, decrypt is outside the try, so a throw here leaves postCheckIn.
        val decryptedToken = CryptoManager.decrypt(token)

        return try {
            // A 4000 ms limit; the timeout exception is caught below like any other failure.
            val response = withTimeout(
                4000L
            ) {
                checkInApi.postCheckInResponse(decryptedToken)
            }
            sC(response, null)
        } catch (e: Exception) {
            Timber.d("Can't fetch CheckIn Details: ${e.message}")
            rC(
                null, "Can't fetch CheckIn Details"
            )
        }
    }
}
