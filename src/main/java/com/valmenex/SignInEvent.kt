package com.valmenex

import android.content.Context

/**
 * What the sign-in view model is asked to do.
 */
sealed class SignInEvent

/**
 * Register the signed-in user: the auth code, referral email and android id the sign-in deep link
 * carried.
 */
data class SignInRequest(
    val context: Context,
    val authCode: String,
    val referEmail: String,
    val andid: String
) : SignInEvent()
