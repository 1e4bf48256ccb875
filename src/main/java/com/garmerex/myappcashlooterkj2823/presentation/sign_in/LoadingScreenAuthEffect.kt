package com.garmerex.myappcashlooterkj2823.presentation.sign_in

import android.content.Context

import com.valmenex.Logger
import com.valmenex.SignInRequest

object LoadingScreenAuthEffect {

    /**
     * Packs the context, authCode, andid and referEmail into one SignInRequest event for the view
     * model.
     */
    suspend fun run(
        viewModel: SignInViewModel,
        context: Context,
        authCode: String,
        andid: String,
        referEmail: String
    ) {
        Logger.d("loadscreen $authCode , $andid , $referEmail")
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
