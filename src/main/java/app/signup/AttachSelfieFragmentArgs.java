/*
 * Holds the two navigation arguments of the selfie attachment screen and rebuilds them from a
 * Bundle. fromBundle checks each key in turn, resumeDestination first and then flowIndicator, and
 * throws IllegalArgumentException on the first missing or null value. equals, hashCode and
 * toString treat the pair as a value, so two instances with the same destination and indicator
 * compare equal.
 */
package app.signup;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.EKycIndicator;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;

import java.io.Serializable;

public final class AttachSelfieFragmentArgs implements androidx.navigation.NavArgs {
    public final EKycIndicator flowIndicator;
    public final ResumeDestination resumeDestination;

    public AttachSelfieFragmentArgs(ResumeDestination resumeDestination, EKycIndicator eKycIndicator) {
        this.resumeDestination = resumeDestination;
        this.flowIndicator = eKycIndicator;
    }

    /**
     * Both arguments are required and have no default, so a Bundle lacking either one cannot
     * produce an instance.
     */
    public static final AttachSelfieFragmentArgs fromBundle(Bundle bundle) {
        if (!o1_2.w(bundle, "bundle", AttachSelfieFragmentArgs.class, "resumeDestination")) {
            throw new IllegalArgumentException("Required argument \"resumeDestination\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ResumeDestination.class) || Serializable.class.isAssignableFrom(ResumeDestination.class)) {
            ResumeDestination resumeDestination = (ResumeDestination) bundle.get("resumeDestination");
            if (resumeDestination == null) {
                throw new IllegalArgumentException("Argument \"resumeDestination\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("flowIndicator")) {
                throw new IllegalArgumentException("Required argument \"flowIndicator\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(EKycIndicator.class) || Serializable.class.isAssignableFrom(EKycIndicator.class)) {
                EKycIndicator eKycIndicator = (EKycIndicator) bundle.get("flowIndicator");
                if (eKycIndicator != null) {
                    return new AttachSelfieFragmentArgs(resumeDestination, eKycIndicator);
                }
                // Reached only when flowIndicator is present but null, since a missing key was
                // already rejected above.
                throw new IllegalArgumentException("Argument \"flowIndicator\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(EKycIndicator.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new UnsupportedOperationException(ResumeDestination.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachSelfieFragmentArgs)) {
            return false;
        }
        AttachSelfieFragmentArgs attachSelfieFragmentArgs = (AttachSelfieFragmentArgs) obj;
        // Both fields are enum constants (EnumSwitchMaps calls values and ordinal on their types),
        // so comparing references matches comparing values.
        if (this.resumeDestination != attachSelfieFragmentArgs.resumeDestination) {
            return false;
        }
        if (this.flowIndicator != attachSelfieFragmentArgs.flowIndicator) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // fromBundle never builds an instance with a null field, which keeps these hashCode calls
        // from throwing; the 31 multiplier makes swapped field hashes give different results.
        return (this.resumeDestination.hashCode() * 31) + this.flowIndicator.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AttachSelfieFragmentArgs(resumeDestination=");
        sb.append(this.resumeDestination);
        sb.append(", flowIndicator=");
        sb.append(this.flowIndicator);
        sb.append(')');
        return sb.toString();
    }
}
