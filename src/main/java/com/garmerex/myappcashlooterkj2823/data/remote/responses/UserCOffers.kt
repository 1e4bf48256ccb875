/*
 * Wraps the list of strings held under the field COffers.
 */
package com.garmerex.myappcashlooterkj2823.data.remote.responses

data class UserCOffers(
    val COffers: List<String>
)
