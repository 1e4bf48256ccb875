package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.runtime.internal.ComposableLambda

/**
 * Hands a ComposableLambda on as the composable function type the caller expects. A plain `as` to
 * a function type checks the arity of the first function interface the object has (2 for a
 * ComposableLambda), so it fails for content with a receiver; this cast leaves that check out.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> ComposableLambda.asComposable(): T = this as T
