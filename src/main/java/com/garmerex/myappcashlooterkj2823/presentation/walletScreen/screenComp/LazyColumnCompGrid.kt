package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.navigation.NavController
import com.garmerex.myappcashlooterkj2823.presentation.walletScreen.WalletState
import com.garmerex.myappcashlooterkj2823.presentation.walletScreen.WalletViewModel

@OptIn(ExperimentalFoundationApi::class)
internal class LazyColumnCompGrid(private val state: WalletState,
                                  private val navController: NavController,
                                  private val viewModel: WalletViewModel,) {
   /**
    * Emits one RedeemItem per withdraw setting in state, so an empty list shows nothing. With a null
    * key, items are identified by position, so inserting or removing an entry shifts remembered
    * state to its neighbours.
    */
   operator fun invoke(scope: LazyGridScope) = scope.items(
                    count = state.withdrawSettingList.size,
                    key = null,
                    contentType = { _ -> null },
                ) { index ->

                    val items = state.withdrawSettingList[index]
                    RedeemItem(
                        navController = navController,
                        withdrawSettingList =items,
                        viewModel=viewModel
                    )

                }
}
