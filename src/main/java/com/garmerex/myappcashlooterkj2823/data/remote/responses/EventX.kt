/*
 * Pairs an event name with a payout read as a Double rather than as text.
 */
package com.garmerex.myappcashlooterkj2823.data.remote.responses

data class EventX(
    val name: String,
    val payout: Double
)
