package com.garmerex.myappcashlooterkj2823.presentation.offerscreen

import com.garmerex.myappcashlooterkj2823.domain.use_case.InitValmeNex
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OfferViewModel.initializePubScale() {
    // Any failure reading the token ends the call silently, before PubScale is initialised.
    val token = try {
        tokenDao.getToken()
    } catch (e: Exception) {
        return
    }

    val userEmail: String?
    val countryCode: String?

    try {
        userEmail = token.userEmail
        countryCode = token.countryCode
    } catch (e: Exception) {
        return
    }

    Timber.d("hit pubinit $userEmail")

    withContext(Dispatchers.IO) {
        initPubScale(userEmail)
    }

    // PubScale starts for every user. The flag and ValmeNex apply only to country code IN,
    // after the PubScale init returns.
    if (countryCode == "IN") {
        Timber.d("valmenex init successs only india")
        _state.value = _state.value.copy(showPubScale = true, showValmeNex = true)
        InitValmeNex().init(userEmail, context)
    }
}
