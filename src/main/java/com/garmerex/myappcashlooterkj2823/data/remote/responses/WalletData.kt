/*
 * Groups a points balance with lists of TransactionList and WithdrawSettingList records.
 */
package com.garmerex.myappcashlooterkj2823.data.remote.responses

data class WalletData(
    val points: Double,
    val transactionList: List<TransactionList>,
    val withdrawSettingList: List<WithdrawSettingList>
)
