package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.DeleteAccountApi
import com.valmenex.Wl
import com.valmenex.hK
import com.valmenex.nd
import com.valmenex.rC
import com.valmenex.sC
import kotlinx.coroutines.withTimeout

class DeleteAccountRepo(
    private val deleteAccountApi: DeleteAccountApi,
    private val tokenProvider: Wl
) {

    suspend fun getDeleteAccount(): Any {
        val token = tokenProvider.a.a().token
        // Outside the try: a throw from nd.a reaches the caller instead of becoming rC.
        val decryptedToken = nd.a(token)

        return try {
            // Exceeding 4000 ms throws, which the catch turns into rC.
            val response = withTimeout(4000L) {
                deleteAccountApi.getDeleteAccountResponse(decryptedToken)
            }
            sC(response, null)

        } catch (e: Exception) {
            hK.a.a("Can't give Games Reward " + e)
            rC(null, "Can't give Games Reward")

        }
    }

}
