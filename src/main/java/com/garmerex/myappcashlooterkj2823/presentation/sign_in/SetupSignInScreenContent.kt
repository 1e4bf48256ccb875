package com.garmerex.myappcashlooterkj2823.presentation.sign_in

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController

/**
 * The sign-in route as Kotlin calls it. SetupSignInKt.SetupSignInScreen is its compiled form, which
 * takes the composer and masks itself; without a view model, it gets the Hilt one (bit 1 of defaultMask).
 */
@Composable
fun SetupSignInScreen(navController: NavHostController, viewModel: SignInViewModel? = null, lifecycleScope: androidx.lifecycle.LifecycleCoroutineScope, context: Context, isAuth: Boolean, andid: String, authCode: String, referEmail: String) {
    // Passes every argument through to SetupSignInScreen unchanged and in the same order.
    SetupSignInKt.SetupSignInScreen(navController, viewModel, lifecycleScope, context, isAuth, andid, authCode, referEmail, currentComposer, 0, if (viewModel == null) 2 else 0)
}
