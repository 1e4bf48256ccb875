package com.valmenex

import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage

/**
 * The user screen's request state: whether a request is running, and the last answer [b].
 */
data class i3(val isLoading: Boolean, val b: kA?) {
    companion object {
        /**
         * The same state in its loading form.
         */
        @JvmStatic
        fun a(old: i3): i3 = old.copy(isLoading = true)
    }
}

/**
 * The answer to a user-screen request: the server's message, or why the request failed.
 */
data class kA(val a: PostMessage)
