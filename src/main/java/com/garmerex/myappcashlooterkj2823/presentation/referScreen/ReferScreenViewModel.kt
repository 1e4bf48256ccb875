package com.garmerex.myappcashlooterkj2823.presentation.referScreen

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garmerex.myappcashlooterkj2823.data.repository.CheckInRepo
import com.garmerex.myappcashlooterkj2823.data.repository.DeleteAccountRepo
import com.garmerex.myappcashlooterkj2823.data.repository.PromoRequestRepo
import com.valmenex.AB
import com.valmenex.BB
import com.valmenex.CB
import com.valmenex.DB
import com.valmenex.KM
import com.valmenex.dg
import com.valmenex.i3
import com.valmenex.yB
import com.valmenex.zB
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReferScreenViewModel @Inject constructor(
    private val useCases: KM,
    private val promoRequestRepo: PromoRequestRepo,
    private val checkInRequestRepo: CheckInRepo,
    private val deleteAccountRepo: DeleteAccountRepo,
) : ViewModel() {

    private var requestJob: Job? = null
    private var dailyCheckInJob: Job? = null

    val state = mutableStateOf(ReferState())
    /**
     * userState is the same state object, not a copy, so a write through either name is seen
     * through both.
     */
    val userState = state
    private var deleteAccountJob: Job?=null

    /**
     * uiFlow starts from i3(false, null), so collectors receive a value at once, before any
     * request has finished.
     */
    private val flow = MutableStateFlow(i3(false, null))
    val uiFlow = flow.asStateFlow()

    fun onEvent(event: DB) {
        when (event) {
            is yB -> {
                // yB and BB coroutines are not kept in a field, so repeated events each launch
                // another one and they may overlap.
                viewModelScope.launch(dg.b) {
                    onEventPromo(event)
                }
            }
            is zB -> {
                // only start a check-in if none has been started yet
                if (dailyCheckInJob == null) {
                    dailyCheckInJob=viewModelScope.launch(dg.b)
                    {
                        dailyCheckIn()
                    }
                }
            }
            is CB -> {
                // CB events and tokenDetail run on viewModelScope's default dispatcher, while the
                // other events pass dg.b; all are cancelled when the ViewModel is cleared.
                viewModelScope.launch {
                    onEventToken(event)
                }
            }
            is AB -> {
                // only start a deletion if none has been started yet
                if (deleteAccountJob == null) {
                    deleteAccountJob=viewModelScope.launch(dg.b) {
                        deleteAccount()
                    }
                }
            }
            is BB -> {
                viewModelScope.launch(dg.b) {
                    onEventCopy(event)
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
           chkTokenDetail()
        }
    }
}
