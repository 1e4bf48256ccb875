/*
 * Holds the sign-in screen's state: an optional error message where null means no error, a
 * credential-error flag, and whether the user is registered on the server. Equality and hashing
 * cover all three fields. isCredentialError is the only non-final field, so changing it after
 * construction also changes what equals and hashCode return.
 */
package com.garmerex.myappcashlooterkj2823.presentation.sign_in;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SignInState {
    public boolean isCredentialError;
    public final String signInError;
    public final boolean isRegisteredOnServer;

    public SignInState() {
        this(0);
    }

    public SignInState(int ignored) {
        // Default state: no error, and both flags false; the int argument is not read.
        this(null, false, false);
    }

    /**
     * The parameter order (error, credential flag, registered flag) differs from the field order,
     * so positional callers must follow this signature.
     */
    public SignInState(String signInError, boolean isCredentialError, boolean isRegisteredOnServer) {
        this.isCredentialError = isCredentialError;
        this.signInError = signInError;
        this.isRegisteredOnServer = isRegisteredOnServer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInState)) {
            return false;
        }
        SignInState signInState = (SignInState) obj;
        if (this.isCredentialError != signInState.isCredentialError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signInError, signInState.signInError)) {
            return false;
        }
        return this.isRegisteredOnServer == signInState.isRegisteredOnServer;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.isCredentialError) * 31;
        String error = this.signInError;
        // For the default state: 1237*31 = 38347, plus 0 for the null error, times 31 gives
        // 1188757, and adding Boolean.hashCode(false) = 1237 gives 1189994.
        return Boolean.hashCode(this.isRegisteredOnServer) + ((result + (error == null ? 0 : error.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SignInState(isCredentialError=");
        sb.append(this.isCredentialError);
        sb.append(", signInError=");
        sb.append(this.signInError);
        sb.append(", isRegisteredOnServer=");
        sb.append(this.isRegisteredOnServer);
        sb.append(")");
        return sb.toString();
    }
}
