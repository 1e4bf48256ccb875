/*
 * When the state reports server registration, saves a signed-in flag, opens the home screen and
 * resets the sign-in state; otherwise it does nothing.
 */
package com.garmerex.myappcashlooterkj2823.presentation.sign_in

import android.content.Context

import androidx.navigation.NavHostController

import com.garmerex.myappcashlooterkj2823.MainActivity
import timber.log.Timber

import kotlinx.coroutines.flow.update

object LoadingScreenRegisteredEffect {


    fun run(
        state: SignInState,
        context: Context,
        navController: NavHostController,
        viewModel: SignInViewModel,
    ) {
        Timber.d("isRegisteredOnServer ${state.isRegisteredOnServer}")
        if (state.isRegisteredOnServer) {
            val activity = context as? MainActivity
            activity?.sharedPreferences?.edit()?.putBoolean("isSignedIn", true)?.apply()

            // Inclusive popUpTo drops sign_in from the back stack, so Back cannot return to it.
            navController.navigate("home_screen") { popUpTo("sign_in") { inclusive = true } }
            viewModel.state.update { SignInState() }
        }
    }
}
