package com.garmerex.myappcashlooterkj2823.presentation.referScreen

import com.valmenex.Wl

suspend fun ReferViewModel.loadTokenDetail() {
    val token = (tokenHolder.tokenStore.c as Wl).a.a()
    val state = referStateFlow.value
    // Email and refer code come from the stored token; tokenValue and haveToShowAds carry over
    // unchanged.
    val next = ReferState(
        userEmail = token.email,
        tokenValue = state.tokenValue,
        haveToShowAds = state.haveToShowAds,
        refercode = token.referCode
    )
    referState.value = next
}
