/*
 * Holds the isBlocked and isRepair flags as booleans, unlike the string flags in SignInResponse.
 */
package com.garmerex.myappcashlooterkj2823.data.remote.responses

data class UserStatus(
    val isBlocked: Boolean,
    val isRepair: Boolean
)
