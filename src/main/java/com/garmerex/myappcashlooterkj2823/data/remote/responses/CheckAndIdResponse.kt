/*
 * Pairs two string flags, exists and isLimit, kept as text rather than booleans.
 */
package com.garmerex.myappcashlooterkj2823.data.remote.responses

data class CheckAndIdResponse(
    val exists: String,
    val isLimit: String
)
