package com.valmenex

import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage

/**
 * The user screen's request state: whether a request is running, and the last answer [response].
 */
data class UserScreenUiState(val isLoading: Boolean, val response: UserScreenResponse?) {
    companion object {
        /**
         * The same state in its loading form.
         */
        @JvmStatic
        fun loading(old: UserScreenUiState): UserScreenUiState = old.copy(isLoading = true)
    }
}

/**
 * The answer to a user-screen request: the server's message, or why the request failed.
 */
data class UserScreenResponse(val postMessage: PostMessage)
