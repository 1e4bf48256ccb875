/*
 * Opens ValmeNex for the held activity if its shared instance is initialized, and otherwise only
 * logs a Timber debug message.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import android.app.Activity
import timber.log.Timber
import com.valmenex.ValmeNex

internal class PlayTimeItemOpenLambda(private val activity: Activity) : Function0<Unit> {
    override fun invoke() = ValmeNex.getInstance().run {
        if (isInitialized()) open(activity) else Timber.d("ValmeNex is not initialized")
    }
}
