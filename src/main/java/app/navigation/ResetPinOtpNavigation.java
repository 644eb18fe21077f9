/*
 * Holds a required device fingerprint and a nullable mobile number as an OtpNavigation value;
 * equality, hashing and the text form all use both fields.
 */
package app.navigation;

import androidx.annotation.NonNull;


public final class ResetPinOtpNavigation extends OtpNavigation {
    public final String deviceFingerprint, mobileNumber;

    public ResetPinOtpNavigation(@NonNull String deviceFingerprint, String mobileNumber) {
        super();
        // Only the fingerprint is checked; mobileNumber may be null, and equals, hashCode and
        // toString all handle that.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceFingerprint, "deviceFingerprint");
        this.deviceFingerprint = deviceFingerprint;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public String getMobileNumber() {
        return mobileNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        // instanceof rejects null and any other OtpNavigation subtype, even one with the same
        // mobile number.
        if(!(obj instanceof ResetPinOtpNavigation)) return false;

        ResetPinOtpNavigation that = (ResetPinOtpNavigation) obj;
        // areEqual treats two nulls as equal, matching hashCode's use of 0 for a null mobile
        // number.
        if(!kotlin.jvm.internal.Intrinsics.areEqual(deviceFingerprint, that.deviceFingerprint)) return false;
        if(!kotlin.jvm.internal.Intrinsics.areEqual(mobileNumber, that.mobileNumber)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: fingerprint "a" (hash 97) with a null number gives 31 * 97 + 0 = 3007.
        int result = deviceFingerprint.hashCode();
        result = 31 * result + (mobileNumber == null ? 0 : mobileNumber.hashCode());
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ToResetPinOtpNavigation(deviceFingerprint=");
        sb.append(deviceFingerprint);
        sb.append(", mobileNumber=");
        // A null mobile number is appended as the text null.
        sb.append(mobileNumber);
        sb.append(')');
        return sb.toString();
    }
}
