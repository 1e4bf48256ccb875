package com.garmerex.myappcashlooterkj2823.presentation.offerscreen

import com.garmerex.myappcashlooterkj2823.data.local.TokenDao
import com.garmerex.myappcashlooterkj2823.data.remote.responses.OfferResponseItem
import com.garmerex.myappcashlooterkj2823.data.repository.TelegramApiRepo
import com.valmenex.OfferUseCases
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * OfferViewModel under the name its Kotlin extensions use, and the names they read its fields by.
 */
typealias OfferJsonViewModel = OfferViewModel

internal val OfferViewModel.tokenDao: TokenDao get() = currentBalance

internal val OfferViewModel.telegramApiRepo: TelegramApiRepo get() = updates

internal val OfferViewModel.useCases: OfferUseCases get() = offerList

internal val OfferViewModel._state: MutableStateFlow<OfferState> get() = windowData

val OfferViewModel.state: StateFlow<OfferState> get() = mutableState

internal var OfferViewModel.telegramLinkJob: Job?
    get() = heading
    set(value) {
        heading = value
    }

fun OfferState.copy(
    offerData: List<OfferResponseItem> = this.offerData,
    isLoading: Boolean = this.isLoading,
    errorMessage: String = this.errorMessage,
    showDialog: Boolean = this.showDialog,
    showValmeNex: Boolean = this.showValmeNex,
    showPubScale: Boolean = this.showPubScale,
) = OfferState(offerData, isLoading, errorMessage, showDialog, showValmeNex, showPubScale)
