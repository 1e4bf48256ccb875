/*
 * SetupNavigationContentLambda holds all twelve values that SetupNavigation needs and forwards
 * them unchanged when invoked during composition. It keeps no state of its own beyond these
 * read-only properties.
 */
package com.garmerex.myappcashlooterkj2823.presentation.navSetup

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavHostController
import com.garmerex.myappcashlooterkj2823.data.repository.SendMultipleUserRepo

/**
 * Lambda helper for setting up the navigation content.
 */
class SetupNavigationContentLambda(
    private val navController: NavHostController,
    private val isSignedIn: Boolean,
    private val isAuth: Boolean,
    private val authCode: String,
    private val isUpToDate: Boolean,
    private val andid: String,
    private val referEmail: String,
    private val isu: Boolean,
    private val uidcount: Int,
    private val context: Context,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val sendMultipleUserRepo: SendMultipleUserRepo
) {
    /**
     * This must be called from a composable context. Each recomposition passes the same captured
     * values again.
     */
    @Composable
    operator fun invoke() {
        // Named arguments keep the several Boolean and String parameters from being swapped if
        // SetupNavigation's parameter order changes.
        SetupNavigation(
            navController = navController,
            isSignedIn = isSignedIn,
            isAuth = isAuth,
            authCode = authCode,
            isUpToDate = isUpToDate,
            andid = andid,
            referEmail = referEmail,
            isu = isu,
            uidcount = uidcount,
            context = context,
            lifecycleScope = lifecycleScope,
            sendMultipleUserRepo = sendMultipleUserRepo
        )
    }
}
