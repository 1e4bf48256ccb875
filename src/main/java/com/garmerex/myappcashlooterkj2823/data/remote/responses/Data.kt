/*
 * Models one offer entry, carrying its Event list, a country list and a whole-number total payout.
 */
package com.garmerex.myappcashlooterkj2823.data.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * The JSON key total_payout is read into payout, so the Kotlin name can change without breaking
 * parsing.
 */
data class Data(
    val capping: String,
    val countries: List<String>,
    val details: String,
    val events: List<Event>,
    val id: String,
    val logo: String,
    val name: String,
    val status: String,
    val targeting: String,
    @SerializedName("total_payout")
    val payout: Int,
    val url: String
)
