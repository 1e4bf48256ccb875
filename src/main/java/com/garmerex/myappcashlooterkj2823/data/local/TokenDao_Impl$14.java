/*
 * Callable whose call method throws a NullPointerException when invoked.
 */
package com.garmerex.myappcashlooterkj2823.data.local;

import java.util.concurrent.Callable;

class TokenDao_Impl$14 implements Callable {
    @Override
    public final Object call() {
        throw null;
    }
}
