package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import android.content.Context

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel

import kotlin.jvm.internal.Lambda

internal class JoinTelegramLambda2(private val `$context`: Context, private val `$viewModel`: OfferViewModel, private val `$changed`: Int) : (Composer, Int) -> Unit, Lambda<Unit>(2) {
	override fun invoke(composer: Composer, changed: Int) {
		// Re-runs JoinTelegram with the captured context and view model. The lowest bit of the
		// captured flags is set before updateChangedFlags.
		JoinTelegram(`$context`, `$viewModel`, composer, updateChangedFlags(`$changed` or 1))
	}
}
