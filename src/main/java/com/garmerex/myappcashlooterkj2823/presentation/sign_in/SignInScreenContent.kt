/*
 * Composable pass-through that renders SignInScreen with the same navigation controller, view
 * model, state and sign-in callback.
 */
package com.garmerex.myappcashlooterkj2823.presentation.sign_in

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

@Composable
fun SignInScreenContent(navController: NavHostController, viewModel: SignInViewModel, state: SignInState, onSignInClick: (String) -> Unit) {
    SignInScreen(navController, viewModel, state, onSignInClick)
}
