/*
 * Carries a single telegramLink string as a one-field response.
 */
package com.garmerex.myappcashlooterkj2823.data.remote.responses

data class TelegramLink(
    val telegramLink: String
)
