package com.garmerex.myappcashlooterkj2823.presentation.referScreen

suspend fun ReferViewModel.loadTokenDetail() {
    val token = useCases.getToken()
    val state = referState.value
    // Email and refer code come from the stored token; tokenValue and showAds carry over
    // unchanged.
    val next = ReferState(
        token.userEmail,
        state.tokenValue,
        state.showAds,
        token.myrefercode
    )
    referState.value = next
}
