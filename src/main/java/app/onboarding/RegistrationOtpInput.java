/*
 * Immutable pair of registration id and OTP, read field by field by UpdateRegistrationAction when
 * it builds its update request.
 */
package app.onboarding;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationOtpInput {
    public final String registrationId;
    public final String otp;

    public RegistrationOtpInput(String registrationId, String otp) {
        this.registrationId = registrationId;
        this.otp = otp;
    }

    @Override
    public int hashCode() {
        // Hashing calls hashCode on both fields, so neither may be null; equals uses null-safe
        // comparison instead.
        int result = registrationId.hashCode();
        result = 31 * result + otp.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RegistrationOtpInput)) return false;
        RegistrationOtpInput that = (RegistrationOtpInput) other;
        // Two inputs are equal only when both the id and the OTP match.
        if (!Intrinsics.areEqual(this.registrationId, that.registrationId)) return false;
        if (!Intrinsics.areEqual(this.otp, that.otp)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "Input(registrationId="
                + registrationId
                + ", otp="
                + this.otp
                + ')';
    }
}
