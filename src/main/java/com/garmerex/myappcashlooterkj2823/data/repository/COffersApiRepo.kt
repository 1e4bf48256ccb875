package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.COffersApi
import com.valmenex.Wl
import com.valmenex.hK
import com.valmenex.md
import com.valmenex.nd
import com.valmenex.rC
import com.valmenex.sC
import kotlinx.coroutines.withTimeout

class COffersApiRepo(
    private val cOffersApi: COffersApi,
    private val tokenProvider: Wl,
    dependency: md
) {
    /**
     * Returns sC with the response on success, and rC with a message when the token step or the
     * request fails.
     */
    suspend fun getCOffer(): Any {
        hK.a.a("COffersApiRepo: Initiating getCOffer")

        val token = tokenProvider.a.a().token
        // A throw from nd.a is logged and mapped to null, so this path returns rC.
        val decryptedToken = try {
            nd.a(token)
        } catch (e: Exception) {
            hK.a.b(e, "COffersApiRepo: Failed to decrypt token")
            null
        }
        if (decryptedToken == null) {
            hK.a.a("COffersApiRepo: Decryption failed, aborting fetch")
            return rC(
                null, "Failed to decrypt token"
            )
        }

        return try {
            // Past 3000 ms withTimeout throws, and the catch below returns rC.
            val response = withTimeout(
                3000L
            ) {
                cOffersApi.getCOffersResponse(decryptedToken)
            }
            hK.a.a("COffersApiRepo: Successfully fetched COffers")
            sC(response, null)
        } catch (e: Exception) {
            hK.a.a(
                "COffersApiRepo: Can't fetch COffers Details: ${e.message}",
            )
            rC(null, "Can't fetch COffers Details")
        }
    }
}
