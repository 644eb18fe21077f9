/*
 * Carries the two navigation arguments of the registration form screen and rebuilds them from a
 * Bundle. fromBundle requires resumeDestination and rejects a null for it. flowIndicator falls
 * back to EKycIndicator.DEFAULT when its key is absent, but it is rejected when the key is present
 * with a null value. equals, hashCode and toString all cover both fields.
 */
package app.signup.helpers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.EKycIndicator;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import app.ui.dispatch.NavArgs;

public final class RegistrationFormFragmentArgs implements NavArgs {
    public final com.ralremex.passenger.data.model.parcelable.EKycIndicator flowIndicator;
    public final com.ralremex.passenger.data.model.parcelable.ResumeDestination resumeDestination;

    /**
     * flowIndicator must be non-null, and the check throws before either field is assigned.
     */
    public RegistrationFormFragmentArgs(com.ralremex.passenger.data.model.parcelable.ResumeDestination resumeDestination2, com.ralremex.passenger.data.model.parcelable.EKycIndicator eKycIndicator) {
        Intrinsics.checkNotNullParameter(eKycIndicator, "flowIndicator");
        this.resumeDestination = resumeDestination2;
        this.flowIndicator = eKycIndicator;
    }

    /** Kotlin helpers read the flow indicator as eKycIndicator. */
    public final com.ralremex.passenger.data.model.parcelable.EKycIndicator getEKycIndicator() {
        return flowIndicator;
    }

    public static final RegistrationFormFragmentArgs fromBundle(Bundle bundle) {
        // When the o1_2.w check on the bundle returns false, the required argument is reported as
        // missing with IllegalArgumentException.
        if (!o1_2.w(bundle, "bundle", RegistrationFormFragmentArgs.class, "resumeDestination")) {
            throw new IllegalArgumentException("Required argument \"resumeDestination\" is missing and does not have an android:defaultValue");
        }
        // This inspects the class, not the stored value. It fails only if ResumeDestination is
        // neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(ResumeDestination.class)
                && !Serializable.class.isAssignableFrom(ResumeDestination.class)) {
            throw new UnsupportedOperationException(ResumeDestination.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns an Object, so a value of another type stored under this key makes the
        // cast throw ClassCastException.
        ResumeDestination resumeDestination2 = (ResumeDestination) bundle.get("resumeDestination");
        if (resumeDestination2 == null) {
            throw new IllegalArgumentException("Argument \"resumeDestination\" is marked as non-null but was passed a null value.");
        }
        EKycIndicator eKycIndicator;
        // A bundle holding only resumeDestination yields flowIndicator DEFAULT. A key that is
        // present but null still throws below.
        if (bundle.containsKey("flowIndicator")) {
            if (!Parcelable.class.isAssignableFrom(EKycIndicator.class)
                    && !Serializable.class.isAssignableFrom(EKycIndicator.class)) {
                throw new UnsupportedOperationException(EKycIndicator.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            eKycIndicator = (EKycIndicator) bundle.get("flowIndicator");
            if (eKycIndicator == null) {
                throw new IllegalArgumentException("Argument \"flowIndicator\" is marked as non-null but was passed a null value.");
            }
        } else {
            eKycIndicator = EKycIndicator.DEFAULT;
        }
        return new RegistrationFormFragmentArgs(resumeDestination2, eKycIndicator);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationFormFragmentArgs)) {
            return false;
        }
        RegistrationFormFragmentArgs registrationFormFragmentArgs = (RegistrationFormFragmentArgs) obj;
        // Both fields are compared with ==, so two distinct ResumeDestination instances count as
        // different even if they hold equal data.
        if (this.resumeDestination != registrationFormFragmentArgs.resumeDestination) {
            return false;
        }
        return this.flowIndicator == registrationFormFragmentArgs.flowIndicator;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes with a multiplier of 31: resumeDestination's hash times 31, plus
        // flowIndicator's hash.
        return this.flowIndicator.hashCode() + (this.resumeDestination.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "RegistrationFormFragmentArgs(resumeDestination=" + this.resumeDestination + ", flowIndicator=" + this.flowIndicator + ')';
    }
}
