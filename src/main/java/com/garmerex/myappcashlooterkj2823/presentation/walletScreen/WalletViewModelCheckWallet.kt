/*
 * Fetches the wallet from the repository and folds the result into the view model's wallet state.
 * On success, points, transactions and withdraw settings are replaced and the message is cleared.
 * On error, only the message changes, to the error text or to empty. Other resource states change
 * nothing.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen

import com.garmerex.myappcashlooterkj2823.data.remote.responses.WithdrawSettingList
import com.valmenex.Resource

/**
 * Suspends for the repository call, so it must run in a coroutine, and it sets mutableWalletState
 * at most once.
 */
suspend fun WalletViewModel.checkWalletRequest() {
    walletApiRepo.postWalletAuth().also { resource ->
        when (resource) {

            is Resource.Success -> {

                mutableWalletState.value = resource.data?.let { data ->
                    walletStateHolder.value.copy(
                        points = data.points,
                        transactionList = data.transactionList,
                        withdrawSettingList = data.withdrawSettingList,
                        message = ""
                    )
                }!!
            }

            is Resource.Error -> {
                mutableWalletState.value = walletStateHolder.value.copy(
                    message = resource.message ?: ""
                )
            }

            else -> Unit
        }
    }
}

/**
 * The data-class copy of [WalletState] under the names used above: points is coins and message is
 * errorMessage. Like the static WalletState.copy, it leaves isLoading false.
 */
private fun WalletState.copy(
    points: Double = coins,
    transactionList: List<*> = this.transactionList,
    withdrawSettingList: List<WithdrawSettingList> = this.withdrawSettingList,
    message: String = errorMessage,
): WalletState = WalletState.copy(this, points, transactionList, withdrawSettingList, message, 0)
