package com.valmenex

/**
 * A withdrawal the user asked for: the redeem option's fields and the user's payment details.
 */
data class WithdrawRequest(
    val option: String,
    val currency: String,
    val symbol: String,
    val coins: String,
    val paymentId: String,
    val username: String,
    val cpf: String,
)
