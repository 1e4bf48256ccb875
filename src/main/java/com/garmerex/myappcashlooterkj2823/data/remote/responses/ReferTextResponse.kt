/*
 * Holds a heading and a description string together as one immutable value.
 */
package com.garmerex.myappcashlooterkj2823.data.remote.responses

data class ReferTextResponse(
    val heading: String,
    val description: String
)
