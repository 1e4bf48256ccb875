package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.DeleteAccountApi
import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage
import com.valmenex.CryptoManager
import com.valmenex.GetTokenRepo
import timber.log.Timber
import com.valmenex.Resource
import kotlinx.coroutines.withTimeout

class DeleteAccountRepo(
    private val deleteAccountApi: DeleteAccountApi,
    private val tokenProvider: GetTokenRepo
) {

    suspend fun getDeleteAccount(): Resource<PostMessage> {
        val token = tokenProvider.tokenDao.getToken().tokenValue
        // Outside the try: a throw from decrypt reaches the caller instead of becoming Resource.Error.
        val decryptedToken = CryptoManager.decrypt(token)

        return try {
            // Exceeding 4000 ms throws, which the catch turns into Resource.Error.
            val response = withTimeout(4000L) {
                deleteAccountApi.getDeleteAccountResponse(decryptedToken)
            }
            Resource.Success(response, null)

        } catch (e: Exception) {
            Timber.d("Can't delete Account " + e)
            Resource.Error(null, "Can't delete Account")

        }
    }

}
