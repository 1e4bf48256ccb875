/*
 * Submits a withdrawal by sending the caller's WithdrawDetail, together with the decrypted stored
 * token and a fixed apiKey string, through the WithdrawRequest API, then wraps the returned
 * PostMessage in Resource.
 */
package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.WithdrawRequest
import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage
import com.garmerex.myappcashlooterkj2823.data.remote.responses.WithdrawDetail
import com.valmenex.CryptoManager
import com.valmenex.GetTokenRepo
import timber.log.Timber
import com.valmenex.Resource
import kotlinx.coroutines.withTimeout

class WithdrawRequestRepo(
    private val api: WithdrawRequest,
    private val tokenProvider: GetTokenRepo
) {
    /**
     * A failure reading or decrypting the token reaches the caller; a failed request, or one over
     * 14 s, returns Resource.Error.
     */
    suspend fun postWithdraw(
        withdrawDetail: WithdrawDetail
    ): Resource<PostMessage> {
        val token = tokenProvider.tokenDao.getToken()
        val tokenValue = token.tokenValue
        val decryptedToken = CryptoManager.decrypt(tokenValue)
        return try {
            val withDrawRequestStatus = withTimeout(14_000) {
                // Named arguments bind the decrypted token, the apiKey literal and the caller's
                // withdrawDetail, which is passed unchanged.
                api.postWithdrawRequest(
                    token = decryptedToken,
                    apiKey = "YOUR_WITHDRAW_API_KEY",
                    withdrawDetail = withdrawDetail
                )
            }
            Resource.Success(withDrawRequestStatus, null)
        }catch (e: Exception) {
            // Only e.message is logged, and the returned Error carries a fixed text with no cause
            // attached.
            Timber.d("WithDraw Request Failed: ${e.message}")
            Resource.Error(null, "WithDraw Request Failed!!")
        }
    }
}
