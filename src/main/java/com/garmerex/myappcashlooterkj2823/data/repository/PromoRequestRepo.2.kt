package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.PromoRequest
import com.garmerex.myappcashlooterkj2823.data.remote.responses.PromoDetail
import com.valmenex.Wl
import com.valmenex.hK
import com.valmenex.nd
import com.valmenex.rC
import com.valmenex.sC
import kotlinx.coroutines.withTimeout

class PromoRequestRepo(
    private val promoRequestApi: PromoRequest,
    private val tokenProvider: Wl
) {
    suspend fun postPromo(promoDetail : PromoDetail): Any {
        val token = tokenProvider.a.a().token
        // nd.a runs before the try, so a throw from it is not turned into rC.
        val decryptedToken = nd.a(token)

        return try {
            // Past 4000 ms this throws; promoDetail is sent as given, and failures return rC.
            val response = withTimeout(
                4000L) {
                promoRequestApi.postPromoResponse(
                    decryptedToken,
                    promoDetail)
            }
            sC(response, null)
        } catch (e: Exception) {
            hK.a.a("Can't fetch PromoCode Details: ${e.message}")
            rC(
                null, "Can't fetch Withdraw Details")
        }
    }

}
