package com.valmenex

/**
 * The wallet's payment state: [isLoading] is true while a withdraw request runs, [response] is the
 * server's answer to the last one (null until one arrives).
 */
data class PaymentUiState(val isLoading: Boolean, val response: PaymentResponse?)
