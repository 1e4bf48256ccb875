/*
 * Posts a check-in for the stored user by reading the encrypted token from tokenDao, decrypting it
 * with CryptoManager and sending it through checkInApi, then wraps the reply in Resource.
 */
package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.CheckInRequest
import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage
import com.valmenex.CryptoManager
import com.valmenex.GetTokenRepo
import timber.log.Timber
import com.valmenex.Resource
import kotlinx.coroutines.withTimeout

class CheckInRequestRepo(
    private val checkInApi: CheckInRequest,
    private val tokenProvider: GetTokenRepo
) {
    suspend fun postCheckIn(): Resource<PostMessage> {
        val token = tokenProvider.tokenDao.getToken().tokenValue
        // Unlike the request, decrypt is outside the try, so a throw here leaves postCheckIn.
        val decryptedToken = CryptoManager.decrypt(token)

        return try {
            val response = withTimeout(
                4000L
            ) {
                checkInApi.postCheckInResponse(decryptedToken)
            }
            Resource.Success(response, null)
        } catch (e: Exception) {
            Timber.d("Can't fetch CheckIn Details: ${e.message}")
            // Any exception from the request, including the timeout after 4000 ms, is logged by
            // message only, and the caller gets a fixed text with no cause.
            Resource.Error(
                null, "Can't fetch CheckIn Details"
            )
        }
    }
}
