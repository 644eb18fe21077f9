/*
 * Navigation arguments for the nationality selection screen, holding one required
 * ResumeDestination. fromBundle reads it from a Bundle and throws if it cannot produce a non-null
 * value. equals, hashCode and toString all use only that value.
 */
package app.signup.nationality;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.ResumeDestination;

import java.io.Serializable;

public final class NationalitySelectionFragmentArgs implements androidx.navigation.NavArgs {
    public final ResumeDestination resumeDestination;

    public NationalitySelectionFragmentArgs(ResumeDestination resumeDestination2) {
        this.resumeDestination = resumeDestination2;
    }

    public static final NationalitySelectionFragmentArgs fromBundle(Bundle bundle) {
        ResumeDestination resumeDestination2;
        if (o1_2.w(bundle, "bundle", NationalitySelectionFragmentArgs.class, "resumeDestination")) {
            // The type check runs before the value is read. An unsupported type therefore fails
            // with UnsupportedOperationException even when a value is present.
            if (!Parcelable.class.isAssignableFrom(ResumeDestination.class) && !Serializable.class.isAssignableFrom(ResumeDestination.class)) {
                throw new UnsupportedOperationException(ResumeDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else if (bundle.get("resumeDestination") != null) {
                resumeDestination2 = (ResumeDestination) bundle.get("resumeDestination");
            } else {
                throw new IllegalArgumentException("Argument \"resumeDestination\" is marked as non-null but was passed a null value.");
            }
        } else {
            // Reached when the key is absent. There is no default, so a missing argument always
            // throws.
            throw new IllegalArgumentException("Required argument \"resumeDestination\" is missing and does not have an android:defaultValue");
        }
        return new NationalitySelectionFragmentArgs(resumeDestination2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NationalitySelectionFragmentArgs)) {
            return false;
        }
        NationalitySelectionFragmentArgs nationalitySelectionFragmentArgs = (NationalitySelectionFragmentArgs) obj;
        // Compared with != rather than equals. Two instances are equal only when they hold the
        // same ResumeDestination instance.
        if (this.resumeDestination != nationalitySelectionFragmentArgs.resumeDestination) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws if the constructor was given null; fromBundle never passes null.
        return this.resumeDestination.hashCode();
    }

    @Override
    public final String toString() {
        return o1_2.k(new StringBuilder("NationalitySelectionFragmentArgs(resumeDestination="), this.resumeDestination, ')');
    }
}
