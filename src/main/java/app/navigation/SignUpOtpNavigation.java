/*
 * Holds a required registration id and a nullable mobile number as an OtpNavigation value;
 * equality, hashing and the text form all use both fields.
 */
package app.navigation;

import androidx.annotation.NonNull;


public final class SignUpOtpNavigation extends OtpNavigation {
    public final String registrationId, mobileNumber;

    public SignUpOtpNavigation(@NonNull String registrationId, String mobileNumber) {
        super();
        // Only the registration id is checked; mobileNumber may stay null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationId, "registrationId");
        this.registrationId = registrationId;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public String getMobileNumber() {
        return mobileNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        // instanceof rejects null and every other OtpNavigation subtype, even one with the same
        // mobile number.
        if(!(obj instanceof SignUpOtpNavigation)) return false;

        SignUpOtpNavigation that = (SignUpOtpNavigation) obj;
        // areEqual treats two nulls as equal, in line with hashCode using 0 for a null number.
        if(!kotlin.jvm.internal.Intrinsics.areEqual(registrationId, that.registrationId)) return false;
        if(!kotlin.jvm.internal.Intrinsics.areEqual(mobileNumber, that.mobileNumber)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: id "a" (hash 97) with a null number yields 31 * 97 + 0 = 3007.
        int result = registrationId.hashCode();
        result = 31 * result + (mobileNumber == null ? 0 : mobileNumber.hashCode());
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ToSignUpOtpNavigation(registrationId=");
        sb.append(registrationId);
        sb.append(", mobileNumber=");
        // A null mobile number is appended as the text null.
        sb.append(mobileNumber);
        sb.append(')');
        return sb.toString();
    }
}
