/*
 * Serves as the confirm callback for the redeem dialog. Given the entered payment ID, username and
 * CPF, it closes the dialog and stores the payment ID in shared state. It then asks the wallet
 * view model to withdraw, using the option, currency, symbol and coins of the captured withdraw
 * setting.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.runtime.MutableState
import com.garmerex.myappcashlooterkj2823.data.remote.responses.WithdrawDetail
import com.garmerex.myappcashlooterkj2823.data.remote.responses.WithdrawSettingList
import com.garmerex.myappcashlooterkj2823.presentation.walletScreen.WalletViewModel

internal class ConfirmRedeemAction(
    private val showDialog: MutableState<Boolean>,
    private val paymentId: MutableState<String>,
    private val withdrawSettingList: WithdrawSettingList,
    private val viewModel: WalletViewModel
) : (String, String, String) -> Unit {

    override fun invoke(
        enteredPaymentId: String,
        username: String,
        cpf: String
    ) {
        // Empty optional fields are sent as "none"
        var finalUsername = username
        if (finalUsername.isEmpty()) {
            finalUsername = "none"
        }
        var finalCpf = cpf
        if (finalCpf.isEmpty()) {
            finalCpf = "none"
        }

        showDialog.value = false
        // The entered ID is written to the same state object that RedeemItemCardContent holds,
        // then read back on the next lines to build the request.
        paymentId.value = enteredPaymentId
        viewModel.withdraw(
            WithdrawDetail(
                option = withdrawSettingList.option,
                currency = withdrawSettingList.currency,
                symbol = withdrawSettingList.symbol,
                coins = withdrawSettingList.coins,
                paymentId = paymentId.value,
                username = finalUsername,
                cpf = finalCpf
            )
        )
    }
}
