/*
 * Holds one offer record; Gson fills trackingUrl from the JSON key tracking_url and every other
 * field from its own name.
 */
package com.garmerex.myappcashlooterkj2823.data.remote.responses

import com.google.gson.annotations.SerializedName

data class OfferResponseItem(
    val countries: String,
    val details: String,
    val events: List<EventX>,
    val id: Int,
    val logo: String,
    val name: String,
    @SerializedName("tracking_url")
    val trackingUrl: String
)
