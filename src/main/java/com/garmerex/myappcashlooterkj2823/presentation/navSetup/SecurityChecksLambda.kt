package com.garmerex.myappcashlooterkj2823.presentation.navSetup

import android.content.Context
import com.valmenex.MultiModeHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that creates a [MultiModeHandler] for the context and calls
 * [MultiModeHandler.runSecurityChecks].
 */
class SecurityChecksLambda(private val context: Context) {
    /**
     * A fresh handler is built on every call, so no handler state carries over between runs.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val handler = MultiModeHandler(context)
        handler.runSecurityChecks()
    }
}
