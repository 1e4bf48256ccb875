package com.garmerex.myappcashlooterkj2823.presentation.referScreen

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garmerex.myappcashlooterkj2823.data.repository.CheckInRequestRepo
import com.garmerex.myappcashlooterkj2823.data.repository.DeleteAccountRepo
import com.garmerex.myappcashlooterkj2823.data.repository.PromoRequestRepo
import com.valmenex.AB
import com.valmenex.ApplyPromoCodeAction
import com.valmenex.BB
import com.valmenex.CB
import com.valmenex.DB
import com.valmenex.OfferUseCases
import com.valmenex.i3
import com.valmenex.zB
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReferScreenViewModel @Inject constructor(
    val useCases: OfferUseCases,
    val promoRequestRepo: PromoRequestRepo,
    val checkInRepo: CheckInRequestRepo,
    val deleteAccountRepo: DeleteAccountRepo,
) : ViewModel() {

    @JvmField
    var applyPromoJob: Job? = null
    var dailyCheckInJob: Job? = null

    val state = mutableStateOf(ReferState())
    /**
     * userState is the same state object, not a copy, so a write through either name is seen
     * through both.
     */
    val userState = state
    val referState = state
    var deleteAccountJob: Job?=null

    /**
     * uiStateFlow starts from i3(false, null), so collectors receive a value at once, before any
     * request has finished.
     */
    val _uiState = MutableStateFlow(i3(false, null))
    val uiStateFlow = _uiState.asStateFlow()

    fun onEvent(event: DB) {
        when (event) {
            is ApplyPromoCodeAction -> {
                // ApplyPromoCodeAction and BB coroutines are not kept in a field, so repeated events each launch
                // another one and they may overlap.
                // The rewarded ad is shown, and its failure toasted, on the main thread.
                viewModelScope.launch {
                    showRewardAd(event)
                }
            }
            is zB -> {
                // only start a check-in if none has been started yet
                if (dailyCheckInJob == null) {
                    dailyCheckInJob=viewModelScope.launch(Dispatchers.IO)
                    {
                        dailyCheckIn()
                    }
                }
            }
            is CB -> {
                // CB events and tokenDetail run on viewModelScope's default dispatcher, while the
                // other events pass Dispatchers.IO (but ApplyPromoCodeAction, for its ad); all are
                // cancelled when the ViewModel is cleared.
                viewModelScope.launch {
                    openTransactionHistory(event)
                }
            }
            is AB -> {
                // only start a deletion if none has been started yet
                if (deleteAccountJob == null) {
                    deleteAccountJob=viewModelScope.launch(Dispatchers.IO) {
                        deleteAccount()
                    }
                }
            }
            is BB -> {
                viewModelScope.launch(Dispatchers.IO) {
                    openSupport(event)
                }
            }
        }
    }
    /**
     * Each call starts a new coroutine; calls are not de-duplicated.
     */
    fun tokenDetail()
    {
        viewModelScope.launch {
           loadTokenDetail()
        }
    }

    /**
     * The offer-detail screen's name for [tokenDetail].
     */
    fun fetchReferData() = tokenDetail()
}
