package com.garmerex.myappcashlooterkj2823.presentation.referScreen

import com.valmenex.DB
import com.valmenex.QC
import com.valmenex.yB

fun ReferViewModel.showRewardAd(event: DB) {
    // Throws ClassCastException unless event is a yB.
    val activity = (event as yB).a
    QC(activity, AdRewardCallbacks(this, event)).a()
}
