package com.valmenex

/**
 * The wallet's payment state: [a] is true while a withdraw request runs, [b] is the server's
 * answer to the last one (null until one arrives).
 */
data class Eu(val a: Boolean, val b: mz?)

typealias PaymentUiState = Eu
