/*
 * Logs the sign-in inputs and hands them to the view model as one SignInRequest; being a suspend
 * function, it must be called from a coroutine.
 */
package com.garmerex.myappcashlooterkj2823.presentation.sign_in

import android.content.Context

import timber.log.Timber
import com.valmenex.SignInRequest

object LoadingScreenAuthEffect {

    suspend fun run(
        viewModel: SignInViewModel,
        context: Context,
        authCode: String,
        andid: String,
        referEmail: String
    ) {
        Timber.d("loadscreen $authCode , $andid , $referEmail")
        // The request is passed on exactly as built from the arguments, with no check or change
        // here.
        viewModel.onEvent(

            SignInRequest(

                context = context,
                authCode = authCode,
                referEmail = referEmail,
                andid = andid

            )
        )
    }
}
