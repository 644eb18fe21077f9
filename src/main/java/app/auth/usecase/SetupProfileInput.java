/*
 * Immutable pair of an identification id and a PIN, used as the input to SetupProfileUseCase, with
 * value equality over both fields.
 */
package app.auth.usecase;

import androidx.fragment.app.o1_2;

public final class SetupProfileInput {
    public final String identificationId;
    public final String pin;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetupProfileInput)) {
            return false;
        }
        SetupProfileInput setupProfileInput = (SetupProfileInput) obj;
        // Both fields are compared with Intrinsics.areEqual, which treats two nulls as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.identificationId, setupProfileInput.identificationId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.pin, setupProfileInput.pin)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the 31-based combination. If identificationId hashes to 2 and pin to 3, the result
        // is 2*31+3 = 65. Both fields must be non-null.
        return this.pin.hashCode() + (this.identificationId.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return o1_2.l(new StringBuilder("Input(identificationId=").append(this.identificationId).append(", pin="), this.pin, ')');
    }

    public SetupProfileInput(String identificationId2, String pin2) {
        this.identificationId = identificationId2;
        this.pin = pin2;
    }
}
