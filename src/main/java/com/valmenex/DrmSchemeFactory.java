/*
 * Factory that passes each requested UUID straight to k9.d and returns its result.
 */
package com.valmenex;

import java.util.UUID;

public final class DrmSchemeFactory implements com.applovin.impl.x7.c {

    @Override
    public final com.applovin.impl.x7 a(UUID uuid) {
        return com.applovin.impl.k9.d(uuid);
    }
}
