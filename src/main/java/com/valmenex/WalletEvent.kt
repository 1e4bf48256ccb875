package com.valmenex

/**
 * What the wallet screen tells its view model about the screen itself.
 */
sealed interface WalletEvent {
    /** The wallet's message was shown; the view model clears it. */
    data object MessageShown : WalletEvent
}
