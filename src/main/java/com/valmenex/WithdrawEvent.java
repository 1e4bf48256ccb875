package com.valmenex;

/**
 * The withdraw event: option, currency, symbol, coins, payment id, username and cpf, in the order
 * of the withdraw request body.
 */
public final class WithdrawEvent extends WalletRequestEvent {
    public final String option;
    public final String currency;
    public final String symbol;
    public final String coins;
    public final String paymentId;
    public final String username;
    public final String cpf;

    public WithdrawEvent(String option, String currency, String symbol, String coins, String paymentId, String username, String cpf) {
        this.option = option;
        this.currency = currency;
        this.symbol = symbol;
        this.coins = coins;
        this.paymentId = paymentId;
        this.username = username;
        this.cpf = cpf;
    }
}
