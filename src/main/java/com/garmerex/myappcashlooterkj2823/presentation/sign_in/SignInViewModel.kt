package com.garmerex.myappcashlooterkj2823.presentation.sign_in

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

import com.valmenex.SignInEvent
import com.valmenex.UseCases

class SignInViewModel(private val useCases: UseCases) : ViewModel() {
    private val _state = MutableStateFlow(SignInState())
    val uiState = _state.asStateFlow()

    suspend fun onEvent(event: SignInEvent) {
        when (event) {
            is SignInEvent -> {
                // Suspends onEvent until checkEvent resumes d. If d is never resumed, or the
                // launch is cancelled when the ViewModel is cleared, onEvent never returns.
                // Resuming d twice throws.
                val res = suspendCoroutine<Boolean> { d ->
                    viewModelScope.launch {
                        checkEvent(event, this@SignInViewModel, d)
                    }
                }
                // Only a true result changes state. False leaves isRegisteredOnServer as it was.
                if (res) {
                    _state.update {
                        it.copy(
                            isRegisteredOnServer = true
                        )
                    }
                }
            }


        }
    }

}
