package app.navigation;

import androidx.annotation.NonNull;

import com.google.android.material.slider.a_2;

/**
 * OTP navigation target for PIN reset. Equality and hash cover both fields, so two instances with
 * the same values count as the same destination.
 */
public final class ResetPinOtpNavigation extends OtpNavigation {
    public final String deviceFingerprint, mobileNumber;

    public ResetPinOtpNavigation(@NonNull String deviceFingerprint, String mobileNumber) {
        super();
        a_2.o(deviceFingerprint, "deviceFingerprint");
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
        if(!(obj instanceof ResetPinOtpNavigation)) return false;

        ResetPinOtpNavigation that = (ResetPinOtpNavigation) obj;
        if(!a_2.c(deviceFingerprint, that.deviceFingerprint)) return false;
        if(!a_2.c(mobileNumber, that.mobileNumber)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination over the same two fields that equals compares,
        // which keeps the two consistent.
        int result = deviceFingerprint.hashCode();
        result = 31 * result + mobileNumber.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The output contains the fingerprint and mobile number verbatim, so logging it logs both.
        sb.append("ToResetPinOtpNavigation(deviceFingerprint=");
        sb.append(deviceFingerprint);
        sb.append(", mobileNumber=");
        sb.append(mobileNumber);
        sb.append(')');
        return sb.toString();
    }
}
