/*
 * Wraps the one required ResumeDestination navigation argument; fromBundle reads it from a Bundle,
 * and equality treats the wrapper as a value object.
 */
package app.ekyc2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import app.ui.dispatch.NavArgs;

import com.ralremex.passenger.data.model.parcelable.ResumeDestination;

import java.io.Serializable;

public final class EKycProfileFormFragmentArgs implements NavArgs {
    public final ResumeDestination resumeDestination;

    public EKycProfileFormFragmentArgs(ResumeDestination resumeDestination) {
        this.resumeDestination = resumeDestination;
    }

    /**
     * Throws in three cases: o1_2.w returns false for the key, ResumeDestination is neither
     * Parcelable nor Serializable, or the stored value is null; otherwise it casts the raw bundle
     * value.
     */
    public static final EKycProfileFormFragmentArgs fromBundle(Bundle bundle) {
        ResumeDestination resumeDestination;
        if (!o1_2.w(bundle, "bundle", EKycProfileFormFragmentArgs.class, "resumeDestination")) {
            throw new IllegalArgumentException("Required argument \"resumeDestination\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(ResumeDestination.class) && !Serializable.class.isAssignableFrom(ResumeDestination.class)) {
            throw new UnsupportedOperationException(ResumeDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            resumeDestination = (ResumeDestination) bundle.get("resumeDestination");
            if (resumeDestination == null) {
                throw new IllegalArgumentException("Argument \"resumeDestination\" is marked as non-null but was passed a null value.");
            }
            return new EKycProfileFormFragmentArgs(resumeDestination);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EKycProfileFormFragmentArgs)) {
            return false;
        }
        EKycProfileFormFragmentArgs eKycProfileFormFragmentArgs = (EKycProfileFormFragmentArgs) obj;
        // Uses == on the destinations, so two args are equal only when they hold the same
        // instance.
        return this.resumeDestination == eKycProfileFormFragmentArgs.resumeDestination;
    }

    @Override
    public final int hashCode() {
        // Assumes a non-null destination, which fromBundle guarantees.
        return this.resumeDestination.hashCode();
    }

    @Override
    public final String toString() {
        return "EKycProfileFormFragmentArgs(resumeDestination=" + ((Object) this.resumeDestination) + ')';
    }
}
