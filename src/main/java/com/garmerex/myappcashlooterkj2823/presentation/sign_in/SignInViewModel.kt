package com.garmerex.myappcashlooterkj2823.presentation.sign_in

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

import com.valmenex.SignInEvent
import com.valmenex.OfferUseCases

@HiltViewModel
class SignInViewModel @Inject constructor(private val useCases: OfferUseCases) : ViewModel() {
    private val _state = MutableStateFlow(SignInState())
    // The same flow, open to the screens: they read it and reset it after sign-in.
    @JvmField
    val state: MutableStateFlow<SignInState> = _state
    val uiState = _state.asStateFlow()

    suspend fun onEvent(event: SignInEvent) {
        when (event) {
            is SignInEvent -> {
                // Suspends onEvent until checkSaveToken resumes continuation. If it is never resumed, or the
                // launch is cancelled when the ViewModel is cleared, onEvent never returns.
                // Resuming it twice throws.
                val saved = suspendCoroutine<Boolean> { continuation ->
                    viewModelScope.launch {
                        checkSaveToken(event, useCases, continuation)
                    }
                }
                // A true result marks the user registered. False leaves isRegisteredOnServer as it
                // was and sets signInError, which sends the user back to the sign-in form.
                if (saved) {
                    _state.update {
                        it.copy(
                            isRegisteredOnServer = true
                        )
                    }
                } else {
                    _state.update { it.copy(signInError = "Sign in failed, please try again") }
                }
            }


        }
    }

}

/**
 * A copy of the state with the given fields changed, as a Kotlin data class's copy.
 */
fun SignInState.copy(
    signInError: String? = this.signInError,
    isCredentialError: Boolean = this.isCredentialError,
    isRegisteredOnServer: Boolean = this.isRegisteredOnServer
) = SignInState(signInError, isCredentialError, isRegisteredOnServer)
