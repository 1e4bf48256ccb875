package com.valmenex;

/**
 * An event for the wallet's view model: {@link RefreshWalletEvent#INSTANCE} loads the wallet again,
 * a {@link WithdrawEvent} asks for a withdrawal.
 */
public abstract class WalletRequestEvent {
}
