/*
 * NavGraphLambda takes the app's shared values once at construction and, when invoked with a
 * NavGraphBuilder, registers one composable destination per route string, passing each screen only
 * the captured values it takes. Routes are plain string keys, so any navigate call must spell them
 * exactly, for example "offer_detail_screen/5". Three routes use prebuilt content values instead
 * of inline lambdas. All properties are vals, so every destination sees the values from
 * construction time, and a change needs a new instance.
 */
package com.garmerex.myappcashlooterkj2823.presentation.navSetup

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.garmerex.myappcashlooterkj2823.data.repository.SendMultipleUserRepo
import com.garmerex.myappcashlooterkj2823.presentation.offerdetailscreen.OfferDetailScreen
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.HomeScreenList
import com.garmerex.myappcashlooterkj2823.presentation.referScreen.ReferScreen
import com.garmerex.myappcashlooterkj2823.presentation.referScreen.UserScreenList
import com.garmerex.myappcashlooterkj2823.presentation.sign_in.SetupSignInScreen
import com.garmerex.myappcashlooterkj2823.presentation.update.InfoScreen
import com.garmerex.myappcashlooterkj2823.presentation.update.UpdateAppScreen
import com.garmerex.myappcashlooterkj2823.presentation.walletScreen.WalletScreen
import com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp.MakePaymentScreen
import com.garmerex.myappcashlooterkj2823.presentation.webgame.homeGame

/**
 * Lambda helper for building the NavGraph.
 */
class NavGraphLambda(
    private val navController: NavHostController,
    private val context: Context,
    private val isu: Boolean,
    private val uidcount: Int,
    private val sendMultipleUserRepo: SendMultipleUserRepo,
    private val bottomBarIcons: List<Int>,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val isAuth: Boolean,
    private val andid: String,
    private val authCode: String,
    private val referEmail: String
) {
    /**
     * Only adds destinations and picks no start destination, so the enclosing NavHost must name
     * one of these route strings as its start.
     */
    operator fun invoke(builder: NavGraphBuilder) {
        // Web Game
        builder.composable("HomeGame") {
            // homeGame receives just the controller.
            homeGame(navController)
        }

        // Update Screen
        builder.composable("UpdateScreen") {
            // Only the context is passed; no navController reaches this screen from here.
            UpdateAppScreen(context)
        }

        builder.composable("InfoScreen") {
            // The only destination given isu, uidcount and the repository; all three stay fixed at
            // their constructor values.
            InfoScreen(
                context = context,
                isu = isu,
                uidcount = uidcount,
                sendMultipleUserRepo = sendMultipleUserRepo
            )
        }

        builder.composable("payment_screen") {
            // This route is in snake case, unlike its neighbours, so callers must match the
            // spelling exactly.
            MakePaymentScreen(navController = navController)
        }

        // Login Issue
        builder.composable("LoginIssue", content = LoginIssueContent)

        // User Screen
        builder.composable("UserScreen") {
            // The same bottomBarIcons list goes to the user, wallet, home and refer screens, so
            // their icons stay consistent.
            UserScreenList(navController = navController, list = bottomBarIcons)
        }

        // Alert Dialog
        builder.composable("alertDialog", content = BlockedAccountDialogContent)

        // Second Alert Dialog
        builder.composable("alertDialog1", content = MaintenanceDialogContent)

        // Wallet Screen
        builder.composable("WalletScreen") {
            WalletScreen(navController = navController, list = bottomBarIcons)
        }

        // Login Screen
        builder.composable("sign_in") {
            // The lifecycleScope passed here comes from the constructor, so coroutines launched on
            // it follow that lifecycle rather than this composable's.
            SetupSignInScreen(
                navController = navController,
                lifecycleScope = lifecycleScope,
                context = context,
                isAuth = isAuth,
                andid = andid,
                authCode = authCode,
                referEmail = referEmail
            )
        }

        // Home Screen
        builder.composable("home_screen") {
            HomeScreenList(
                context = context,
                navController = navController,
                list = bottomBarIcons
            )
        }

        // Offer Detail Screen
        builder.composable(
            route = "offer_detail_screen/{offerId}",
            arguments = listOf(
                navArgument("offerId") { type = NavType.IntType }
            )
        ) { backStackEntry ->
            val offerId = backStackEntry.arguments?.getInt("offerId")
            // The argument is declared IntType, so "offer_detail_screen/42" yields 42. Because of
            // the safe call, a null arguments bundle gives a null offerId.
            OfferDetailScreen(
                navController = navController,
                offerId = offerId,
                context = context
            )
        }

        // Referral Screen
        builder.composable("ReferScreen") {
            // Takes the controller and the shared icon list, like the other bottom-bar screens.
            ReferScreen(
                navController = navController,
                list = bottomBarIcons
            )
        }
    }
}
