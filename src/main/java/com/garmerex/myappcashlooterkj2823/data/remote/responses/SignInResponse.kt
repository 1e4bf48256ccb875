/*
 * Holds the sign-in result; isBlocked and isDeviceIntegrity are typed as strings, not booleans.
 */
package com.garmerex.myappcashlooterkj2823.data.remote.responses

data class SignInResponse(
    val email: String,
    val tokenValue: String,
    val countryCode: String,
    val myrefercode: String,
    val uid: String,
    val isBlocked: String,
    val isDeviceIntegrity: String,
    val message: String,
)
