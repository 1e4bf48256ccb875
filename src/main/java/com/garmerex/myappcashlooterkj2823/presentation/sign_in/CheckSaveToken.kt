/*
 * Passes the context, auth code, referral email and device id from a sign-in request to the
 * save-token use case, then resumes the waiting caller with the Boolean result.
 */
package com.garmerex.myappcashlooterkj2823.presentation.sign_in

import timber.log.Timber
import com.valmenex.OfferUseCases
import com.valmenex.SignInEvent
import com.valmenex.SignInRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

suspend fun checkSaveToken(event: SignInEvent, useCases: OfferUseCases, continuation: Continuation<Boolean>)
{
    Timber.d("Reached till viewmodel")
    // The event must be a SignInRequest; any other event makes this cast throw before the use case
    // runs.
    val result = useCases.saveToken.invoke(
        context = (event as SignInRequest).context,
        token = event.authCode,
        referEmail = event.referEmail,
        deviceId = event.andid
    )
    Timber.d("Result on viemodel $result")
    continuation.resume(result)
}
