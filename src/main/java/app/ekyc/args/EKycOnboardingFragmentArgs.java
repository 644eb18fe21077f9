/*
 * Holds the navigation argument resumeDestination for the eKYC onboarding screen and rebuilds it
 * from a Bundle. fromBundle fails fast with an exception when the key check fails, when
 * ResumeDestination is neither Parcelable nor Serializable, or when the stored value is null.
 * Equality, hashing and toString depend only on that one field.
 */
package app.ekyc.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.ResumeDestination;

import app.ui.dispatch.NavArgs;

import java.io.Serializable;

public final class EKycOnboardingFragmentArgs
implements NavArgs {
    public final ResumeDestination resumeDestination;

    public EKycOnboardingFragmentArgs(ResumeDestination resumeDestination) {
        this.resumeDestination = resumeDestination;
    }

    public static final EKycOnboardingFragmentArgs fromBundle(Bundle bundle) {
        // When the check on the bundle and the "resumeDestination" key fails, the
        // IllegalArgumentException stops the read before bundle.get runs.
        if (!o1_2.w(bundle, "bundle", EKycOnboardingFragmentArgs.class, "resumeDestination")) {
            throw new IllegalArgumentException("Required argument \"resumeDestination\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ResumeDestination.class)
                && !Serializable.class.isAssignableFrom(ResumeDestination.class)) {
            throw new UnsupportedOperationException(ResumeDestination.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The value is cast without a type check, so a stored object of another type fails here
        // with a ClassCastException.
        ResumeDestination resumeDestination = (ResumeDestination)bundle.get("resumeDestination");
        if (resumeDestination == null) {
            throw new IllegalArgumentException("Argument \"resumeDestination\" is marked as non-null but was passed a null value.");
        }
        return new EKycOnboardingFragmentArgs(resumeDestination);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EKycOnboardingFragmentArgs)) {
            return false;
        }
        object = (EKycOnboardingFragmentArgs)object;
        // The field is compared by reference, so two args are equal only when they hold the same
        // ResumeDestination instance.
        if (this.resumeDestination != ((EKycOnboardingFragmentArgs)object).resumeDestination) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // This depends on resumeDestination being non-null, which fromBundle enforces but the
        // constructor does not.
        return this.resumeDestination.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("EKycOnboardingFragmentArgs(resumeDestination=");
        stringBuilder.append(this.resumeDestination);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
