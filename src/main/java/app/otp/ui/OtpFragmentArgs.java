/*
 * Holds the three navigation arguments an OTP screen needs (a phone number, a subject id and an
 * onboarding flow indicator) and rebuilds them from a Bundle. fromBundle checks each key in a
 * fixed order and throws on the first one that is missing or null, so an instance it builds never
 * has null fields. equals, hashCode and toString give it value semantics over those three fields.
 */
package app.otp.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.OnboardingFlowIndicator;

import java.io.Serializable;

public final class OtpFragmentArgs implements androidx.navigation.NavArgs {
    public final OnboardingFlowIndicator flowIndicator;
    public final String phoneNumber;
    public final String subjectId;

    /**
     * Stores the references as given with no null checks; only fromBundle enforces non-null
     * values.
     */
    public OtpFragmentArgs(OnboardingFlowIndicator onboardingFlowIndicator, String phoneNumber, String subjectId) {
        this.phoneNumber = phoneNumber;
        this.subjectId = subjectId;
        this.flowIndicator = onboardingFlowIndicator;
    }

    public static final OtpFragmentArgs fromBundle(Bundle bundle) {
        // Keys are checked in the order phoneNumber, subjectId, flowIndicator, so a bundle missing
        // both subjectId and flowIndicator reports only subjectId. When o1_2.w returns false,
        // phoneNumber is reported as missing.
        if (o1_2.w(bundle, "bundle", OtpFragmentArgs.class, "phoneNumber")) {
            String phoneNumber = bundle.getString("phoneNumber");
            if (phoneNumber != null) {
                if (bundle.containsKey("subjectId")) {
                    String subjectId = bundle.getString("subjectId");
                    if (subjectId != null) {
                        if (!bundle.containsKey("flowIndicator")) {
                            throw new IllegalArgumentException("Required argument \"flowIndicator\" is missing and does not have an android:defaultValue");
                        } else if (Parcelable.class.isAssignableFrom(OnboardingFlowIndicator.class) || Serializable.class.isAssignableFrom(OnboardingFlowIndicator.class)) {
                            // The value is read untyped and cast, so a value of another type under
                            // this key fails with ClassCastException rather than with one of the
                            // messages here.
                            OnboardingFlowIndicator onboardingFlowIndicator = (OnboardingFlowIndicator) bundle.get("flowIndicator");
                            if (onboardingFlowIndicator != null) {
                                return new OtpFragmentArgs(onboardingFlowIndicator, phoneNumber, subjectId);
                            }
                            throw new IllegalArgumentException("Argument \"flowIndicator\" is marked as non-null but was passed a null value.");
                        } else {
                            throw new UnsupportedOperationException(OnboardingFlowIndicator.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                        }
                    } else {
                        throw new IllegalArgumentException("Argument \"subjectId\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"subjectId\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpFragmentArgs)) {
            return false;
        }
        OtpFragmentArgs otpFragmentArgs = (OtpFragmentArgs) obj;
        // Enum constants are singletons, so comparing flowIndicator by reference is enough; the
        // two strings are compared by content.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.phoneNumber, otpFragmentArgs.phoneNumber) && kotlin.jvm.internal.Intrinsics.areEqual(this.subjectId, otpFragmentArgs.subjectId) && this.flowIndicator == otpFragmentArgs.flowIndicator;
    }

    @Override
    public final int hashCode() {
        // The phone number's hash times 31 and the subject id go through o1_2.b, and the flow
        // indicator's hash is then added without scaling. Enum hashes are identity-based, so the
        // result can differ between processes and should not be stored.
        return this.flowIndicator.hashCode() + o1_2.b(this.subjectId, this.phoneNumber.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OtpFragmentArgs(phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", subjectId=");
        sb.append(this.subjectId);
        sb.append(", flowIndicator=");
        sb.append(this.flowIndicator);
        sb.append(')');
        return sb.toString();
    }
}
