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
    * Emits one RedeemItem per entry in state.items, so an empty list shows nothing. With a null
    * key, items are identified by position, so inserting or removing an entry shifts remembered
    * state to its neighbours.
    */
   operator fun invoke(scope: LazyGridScope) = scope.items(
                    count = state.items.size,
                    key = null,
                    contentType = { _ -> null },
                ) { index ->

                    val items = state.items[index]
                    RedeemItem(
                        navController = navController,
                        item =items,
                        viewModel=viewModel
                    )

                }
}
