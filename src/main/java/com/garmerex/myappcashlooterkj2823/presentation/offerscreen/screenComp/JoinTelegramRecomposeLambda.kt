/*
 * Bundles a context and view model so that one JoinTelegram call can be replayed later by calling
 * the instance.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import android.content.Context

import androidx.compose.runtime.Composable

import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel

import kotlin.jvm.internal.Lambda

internal class JoinTelegramRecomposeLambda(private val context: Context, private val viewModel: OfferViewModel, private val changed: Int) {
	@Composable
	operator fun invoke() {
		// Re-runs JoinTelegram with the captured context and view model.
		JoinTelegram(context, viewModel)
	}
}
