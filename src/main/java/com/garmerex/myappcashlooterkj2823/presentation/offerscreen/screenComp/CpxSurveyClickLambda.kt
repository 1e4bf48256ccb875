/*
 * Zero-argument click callback: each call wraps the stored Context in a CpxSurveyLinkEvent and
 * passes it to OfferViewModel.onEvent.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import android.content.Context

import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel
import com.valmenex.CpxSurveyLinkEvent

import kotlin.jvm.internal.Lambda

/**
 * The arity of 0 given to Lambda matches the () -> Unit type.
 */
internal class CpxSurveyClickLambda(private val context: Context, private val viewModel: OfferViewModel) : () -> Unit, Lambda<Unit>(0) {
	override fun invoke() {
		viewModel.onEvent(CpxSurveyLinkEvent(context))
	}
}
