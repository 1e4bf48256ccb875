/*
 * Starts a rewarded ad for a promo-code action, loaded through FallbackAdLoader on the event's
 * activity.
 */
package com.garmerex.myappcashlooterkj2823.presentation.referScreen

import com.valmenex.ApplyPromoCodeAction
import com.valmenex.UserScreenEvent
import com.valmenex.FallbackAdLoader

fun ReferViewModel.showRewardAd(event: UserScreenEvent) {
    // Throws ClassCastException unless event is an ApplyPromoCodeAction.
    val activity = (event as ApplyPromoCodeAction).activity
    // The callbacks receive this view model and the whole event.
    FallbackAdLoader(activity, AdRewardCallbacks(this, event)).load()
}
