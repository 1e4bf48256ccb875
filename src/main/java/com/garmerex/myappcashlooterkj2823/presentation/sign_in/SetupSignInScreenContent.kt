package com.garmerex.myappcashlooterkj2823.presentation.sign_in

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

@Composable
private fun SetupSignInScreenContent(navController: NavHostController, viewModel: SignInViewModel, lifecycleScope: androidx.lifecycle.LifecycleCoroutineScope, context: Context, isAuth: Boolean, andid: String, authCode: String, referEmail: String) {
    // Passes every argument through to SetupSignInScreen unchanged and in the same order.
    SetupSignInScreen(navController, viewModel, lifecycleScope, context, isAuth, andid, authCode, referEmail)
}
