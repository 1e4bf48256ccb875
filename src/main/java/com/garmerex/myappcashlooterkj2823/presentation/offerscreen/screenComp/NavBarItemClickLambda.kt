/*
 * Handles a tap on one navigation icon. It first writes its index into the shared selected state,
 * so the bar's highlight moves, and then navigates to the route mapped to that index. An index
 * outside 0 to 3 changes the highlight but does not navigate.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavController

internal class NavBarItemClickLambda(
    private val index: Int,
    private val navController: NavController,
    private val selectedIndex: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        selectedIndex.intValue = index
        when (selectedIndex.intValue) {
            0 -> navController.navigate("home_screen")
            1 -> navController.navigate("WalletScreen")
            2 -> navController.navigate("ReferScreen")
            3 -> navController.navigate("UserScreen")
        }
    }
}
