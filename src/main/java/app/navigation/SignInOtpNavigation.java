/*
 * Holds a required identification id and a nullable mobile number as an OtpNavigation value;
 * equality, hashing and the text form all use both fields.
 */
package app.navigation;

import androidx.annotation.NonNull;


public final class SignInOtpNavigation extends OtpNavigation {
    public final String identificationId, mobileNumber;

    public SignInOtpNavigation(@NonNull String identificationId, String mobileNumber) {
        super();
        // Only the identification id is checked; mobileNumber may be null, and the methods below
        // allow for it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(identificationId, "identificationId");
        this.identificationId = identificationId;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public String getMobileNumber() {
        return mobileNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) return true;
        // instanceof rejects null and every other OtpNavigation subtype, even one with an equal
        // mobile number.
        if(!(obj instanceof SignInOtpNavigation)) return false;

        SignInOtpNavigation that = (SignInOtpNavigation) obj;
        // areEqual counts two nulls as equal, consistent with hashCode giving a null number 0.
        if(!kotlin.jvm.internal.Intrinsics.areEqual(identificationId, that.identificationId)) return false;
        if(!kotlin.jvm.internal.Intrinsics.areEqual(mobileNumber, that.mobileNumber)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: id "a" (hash 97) and a null number give 31 * 97 + 0 = 3007.
        int result = identificationId.hashCode();
        result = 31 * result + (mobileNumber == null ? 0 : mobileNumber.hashCode());
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ToSignInOtpNavigation(identificationId=");
        sb.append(identificationId);
        sb.append(", mobileNumber=");
        // A null mobile number prints as the text null.
        sb.append(mobileNumber);
        sb.append(')');
        return sb.toString();
    }
}
