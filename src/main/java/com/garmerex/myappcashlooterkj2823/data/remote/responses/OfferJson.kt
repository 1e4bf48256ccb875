/*
 * Wraps a list of Data offers together with an integer count and status.
 */
package com.garmerex.myappcashlooterkj2823.data.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * The JSON key data is read into listOfData.
 */
data class OfferJson(
    val count: Int,
    @SerializedName("data")
    val listOfData: List<Data>,
    val status: Int
)
