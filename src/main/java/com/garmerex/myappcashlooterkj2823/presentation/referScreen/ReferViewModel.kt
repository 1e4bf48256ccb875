package com.garmerex.myappcashlooterkj2823.presentation.referScreen

/**
 * The refer and user screens' view model under the name its extensions and the offer-detail
 * screen use.
 */
typealias ReferViewModel = ReferScreenViewModel
