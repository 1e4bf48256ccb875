/*
 * Two Composable entry points that both end in SetupNavigationHelper.setupNavigation, passing the
 * controller, the sign-in, auth and update flags, the device and referral strings, the user count,
 * the context, scope and repository through unchanged.
 */
package com.garmerex.myappcashlooterkj2823.presentation.navSetup

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavHostController
import com.garmerex.myappcashlooterkj2823.data.repository.SendMultipleUserRepo

/**
 * Kotlin entry points of the navigation set-up, whose compiled body is [SetupNavigationHelper]:
 * MainActivity's call passes its values through [SetupNavigationContentLambda] to [SetupNavigation].
 */
@Composable
fun setupNavigation(
    navController: NavHostController,
    isSignedIn: Boolean,
    ispostReg: Boolean,
    tokenPost: String,
    isUpToDate: Boolean,
    androidId: String,
    refEmail: String,
    isPrimary: Boolean,
    userCount: Int,
    mainActivity: Context,
    coroutineScope: LifecycleCoroutineScope,
    sendMultipleUserRepo: SendMultipleUserRepo
) = SetupNavigationContentLambda(
    navController, isSignedIn, ispostReg, tokenPost, isUpToDate, androidId, refEmail, isPrimary, userCount,
    mainActivity, coroutineScope, sendMultipleUserRepo
)()

/**
 * Arguments are forwarded by position, and several neighbours share a type, so a swapped Boolean
 * or String would still compile. The helper also takes the current composer and two further ints,
 * both given as zero here.
 */
@Composable
fun SetupNavigation(
    navController: NavHostController,
    isSignedIn: Boolean,
    isAuth: Boolean,
    authCode: String,
    isUpToDate: Boolean,
    andid: String,
    referEmail: String,
    isu: Boolean,
    uidcount: Int,
    context: Context,
    lifecycleScope: LifecycleCoroutineScope,
    sendMultipleUserRepo: SendMultipleUserRepo
) = SetupNavigationHelper.setupNavigation(
    navController, isSignedIn, isAuth, authCode, isUpToDate, andid, referEmail, isu, uidcount, context,
    lifecycleScope, sendMultipleUserRepo, currentComposer, 0, 0
)
