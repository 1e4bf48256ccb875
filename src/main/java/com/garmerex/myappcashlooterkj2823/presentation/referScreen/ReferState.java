/*
 * Immutable snapshot of the refer screen's data: user email, token value, whether ads are shown,
 * and the refer code. Equality, hashing and the text form all cover all four fields, so two
 * instances holding the same values compare equal.
 */
package com.garmerex.myappcashlooterkj2823.presentation.referScreen;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ReferState {
    public final String userEmail;
    public final String tokenValue;
    public final boolean showAds;
    public final String refercode;

    public ReferState() {
        // Defaults to empty strings and showAds false by way of the int constructor.
        this(0);
    }

    /**
     * The int argument is never read; this constructor only supplies the defaults.
     */
    public ReferState(int ignored) {
        this("", "", false, "");
    }

    /**
     * Rejects null for any of the three strings with an exception from Intrinsics, so an absent
     * value must be given as an empty string instead.
     */
    public ReferState(String userEmail, String tokenValue, boolean showAds, String refercode) {
        Intrinsics.checkNotNullParameter(userEmail, "userEmail");
        Intrinsics.checkNotNullParameter(tokenValue, "tokenValue");
        Intrinsics.checkNotNullParameter(refercode, "refercode");
        this.userEmail = userEmail;
        this.tokenValue = tokenValue;
        this.showAds = showAds;
        this.refercode = refercode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferState)) {
            return false;
        }
        ReferState referState = (ReferState) obj;
        if (!Intrinsics.areEqual(this.userEmail, referState.userEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tokenValue, referState.tokenValue)) {
            return false;
        }
        if (this.showAds != referState.showAds) {
            return false;
        }
        return Intrinsics.areEqual(this.refercode, referState.refercode);
    }

    @Override
    public final int hashCode() {
        // Computes ((email*31 + token)*31 + showAds)*31 + refercode; for the default state this is
        // ((0*31 + 0)*31 + 1237)*31 + 0 = 38347, since Boolean.hashCode(false) is 1237.
        int result = (((this.userEmail.hashCode() * 31) + this.tokenValue.hashCode()) * 31 + Boolean.hashCode(this.showAds)) * 31;
        return this.refercode.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReferState(userEmail=");
        sb.append(this.userEmail);
        sb.append(", tokenValue=");
        sb.append(this.tokenValue);
        sb.append(", showAds=");
        sb.append(this.showAds);
        sb.append(", refercode=");
        sb.append(this.refercode);
        sb.append(")");
        return sb.toString();
    }
}
