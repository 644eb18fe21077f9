/*
 * Immutable pair of identification id and OTP that UpdateIdentificationAction unpacks to build its
 * request; equality and hashing cover both fields.
 */
package app.onboarding;

import kotlin.jvm.internal.Intrinsics;

public final class IdentificationOtpInput {
    public final String identificationId;
    public final String otp;

    public IdentificationOtpInput(String identificationId, String otp) {
        this.identificationId = identificationId;
        this.otp = otp;
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null; with id "a" and otp "b" the hash is 97*31+98 = 3105.
        int result = identificationId.hashCode();
        result = 31 * result + otp.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IdentificationOtpInput)) return false;
        IdentificationOtpInput that = (IdentificationOtpInput) other;
        if (!Intrinsics.areEqual(this.identificationId, that.identificationId)) return false;
        if (!Intrinsics.areEqual(this.otp, that.otp)) return false;
        return true;
    }

    @Override
    public String toString() {
        // Prints as Input(identificationId=..., otp=...), with the OTP included.
        return "Input(identificationId="
                + identificationId
                + ", otp="
                + this.otp
                + ')';
    }
}
