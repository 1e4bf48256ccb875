package com.garmerex.myappcashlooterkj2823.data.remote.responses

/**
 * One redeem option of the wallet: currency is the amount paid out in symbol's money, for coins
 * coins; url is the option's logo.
 */
data class WithdrawSettingList(
    val option: String,
    val currency: String,
    val symbol: String,
    val coins: String,
    val url: String,
)
