/*
 * Carries one promo code string as a single-field response.
 */
package com.garmerex.myappcashlooterkj2823.data.remote.responses

data class PromoDetail(
    val promoCode: String
)
