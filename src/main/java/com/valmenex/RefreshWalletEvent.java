package com.valmenex;

/**
 * The event that loads the wallet again. {@link #INSTANCE} is its only instance.
 */
public final class RefreshWalletEvent extends WalletRequestEvent {
    public static final RefreshWalletEvent INSTANCE = new RefreshWalletEvent();

    private RefreshWalletEvent() {
    }
}
