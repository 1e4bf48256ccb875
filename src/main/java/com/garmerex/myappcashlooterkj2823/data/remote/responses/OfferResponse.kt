/*
 * Wraps a list of OfferResponseItem entries in a single offers field.
 */
package com.garmerex.myappcashlooterkj2823.data.remote.responses

data class OfferResponse(
    val offers: List<OfferResponseItem>
)
