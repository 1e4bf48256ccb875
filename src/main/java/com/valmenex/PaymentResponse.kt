package com.valmenex

import com.garmerex.myappcashlooterkj2823.data.remote.responses.PostMessage

/**
 * The server's answer to a withdraw request.
 */
data class PaymentResponse(val postMessage: PostMessage)
