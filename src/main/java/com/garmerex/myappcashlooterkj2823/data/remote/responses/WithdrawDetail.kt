package com.garmerex.myappcashlooterkj2823.data.remote.responses

/**
 * The withdrawal request body: the chosen redeem option and the user's payment details.
 */
data class WithdrawDetail(
    val option: String,
    val currency: String,
    val symbol: String,
    val coins: String,
    val paymentId: String,
    val username: String,
    val cpf: String,
)
