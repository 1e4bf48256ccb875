/*
 * Describes one game entry with its name, link and image address.
 */
package com.garmerex.myappcashlooterkj2823.data.remote.responses

import com.google.gson.annotations.SerializedName

/**
 * The keys __v, _id and imageurl map onto v, id and imageUrl.
 */
data class GameResponseItem(
    @SerializedName("__v")
    val v: Int,
    @SerializedName("_id")
    val id: String,
    @SerializedName("imageurl")
    val imageUrl: String,
    val name: String,
    val url: String
)
