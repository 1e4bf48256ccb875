/*
 * Runs the deep-link sign-in as two effects over a full-screen spinner: one starts the server call
 * with the link's authCode, andid and referEmail, and the other reacts to the registration flag in
 * state.
 */
package com.garmerex.myappcashlooterkj2823.presentation.sign_in

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController

/**
 * Shown when the app was opened by the sign-in deep link: registers the user with the server once,
 * and goes home when the state reports the registration.
 */
@Composable
fun LoadingScreen(
    viewModel: SignInViewModel,
    state: SignInState,
    authCode: String,
    referEmail: String,
    andid: String,
    context: Context,
    navController: NavHostController
) {
    // Keyed on Unit, this runs once when the screen enters composition, not on recomposition, and
    // is cancelled if the screen leaves.
    LaunchedEffect(key1 = Unit) {
        LoadingScreenAuthEffect.run(viewModel, context, authCode = authCode, andid = andid, referEmail = referEmail)
    }
    // This restarts whenever isRegisteredOnServer changes, and also runs once at first composition
    // with the starting value.
    LaunchedEffect(key1 = state.isRegisteredOnServer) {
        LoadingScreenRegisteredEffect.run(state, context, navController, viewModel)
    }

    // The same peach gradient as the user screen, with only a centred spinner.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(brush = Brush.verticalGradient(colors = listOf(Color(0xfffad0c4), Color(0xfffcb69f)))),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}
