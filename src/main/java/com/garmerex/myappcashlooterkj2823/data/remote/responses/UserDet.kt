/*
 * Pairs a referemail string with an andid string, both kept as plain text.
 */
package com.garmerex.myappcashlooterkj2823.data.remote.responses

data class UserDet(
    val referemail: String,
    val andid: String
)
