/*
 * Describes one transaction by its amount, type label and offer name.
 */
package com.garmerex.myappcashlooterkj2823.data.remote.responses

data class TransactionList(
    val amount: Double,
    val type: String,
    val offername: String
)
