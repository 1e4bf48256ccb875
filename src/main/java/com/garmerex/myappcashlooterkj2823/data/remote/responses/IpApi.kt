/*
 * Carries one string field, cc, taken from a remote response.
 */
package com.garmerex.myappcashlooterkj2823.data.remote.responses

data class IpApi(
    val cc: String
)
