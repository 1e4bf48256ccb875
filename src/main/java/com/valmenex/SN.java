package com.valmenex;

/**
 * The withdraw event: option, currency, symbol, coins, payment id, username and cpf, in the order
 * of the withdraw request body.
 */
public final class SN extends UN {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;

    public SN(String a, String b, String c, String d, String e, String f, String g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
