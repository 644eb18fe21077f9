/*
 * Immutable value holding what credential creation needs: authorization token, registration id,
 * PIN and PIN confirmation. CreateCredentialAction reads its fields directly, and equality,
 * hashing and printing cover all four.
 */
package app.onboarding;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialInput {
    public final String authorizationToken;
    public final String registrationId;
    public final String pin;
    public final String pinConfirmation;

    public CredentialInput(String authorizationToken, String registrationId,
                           String pin, String pinConfirmation) {
        this.authorizationToken = authorizationToken;
        this.registrationId = registrationId;
        this.pin = pin;
        this.pinConfirmation = pinConfirmation;
    }

    @Override
    public int hashCode() {
        // Every field must be non-null, since hashCode is called on each. Hashes combine in
        // declaration order with multiplier 31; with fields "a", "b", "c", "d" the result is
        // ((97*31+98)*31+99)*31+100 = 2987074.
        int result = authorizationToken.hashCode();
        result = 31 * result + registrationId.hashCode();
        result = 31 * result + pin.hashCode();
        result = 31 * result + pinConfirmation.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CredentialInput)) return false;
        CredentialInput that = (CredentialInput) other;
        // Fields compare null-safely with areEqual, in the same order as hashCode.
        if (!Intrinsics.areEqual(this.authorizationToken, that.authorizationToken)) return false;
        if (!Intrinsics.areEqual(this.registrationId, that.registrationId)) return false;
        if (!Intrinsics.areEqual(this.pin, that.pin)) return false;
        if (!Intrinsics.areEqual(this.pinConfirmation, that.pinConfirmation)) return false;
        return true;
    }

    @Override
    public String toString() {
        // Every field, the PIN and its confirmation included, is printed under the prefix Input.
        return "Input(authorizationToken="
                + authorizationToken
                + ", registrationId=" + registrationId
                + ", pin=" + pin
                + ", pinConfirmation="
                + pinConfirmation
                + ')';
    }
}
