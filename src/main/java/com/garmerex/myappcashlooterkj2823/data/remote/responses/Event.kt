/*
 * Names one payout step of an offer; here the payout is kept as text, unlike EventX.
 */
package com.garmerex.myappcashlooterkj2823.data.remote.responses

data class Event(
    val name: String,
    val payout: String
)
