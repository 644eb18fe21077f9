/*
 * Holds the two required navigation arguments of the permanent-address screen, a resume
 * destination and a flow indicator, and rebuilds them from a Bundle. fromBundle reads
 * resumeDestination first and flowIndicator second. The first absent or null value ends parsing
 * with an exception, so no instance is built from a partial bundle. equals and hashCode are built
 * on the same two fields, and equals compares them by reference.
 */
package app.address.args;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.EKycIndicator;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;

import app.ui.dispatch.NavArgs;

import java.io.Serializable;

public final class PermanentAddressFragmentArgs implements NavArgs {
    public final EKycIndicator flowIndicator;
    public final ResumeDestination resumeDestination;

    public PermanentAddressFragmentArgs(ResumeDestination resumeDestination, EKycIndicator eKycIndicator) {
        this.resumeDestination = resumeDestination;
        this.flowIndicator = eKycIndicator;
    }

    public static final PermanentAddressFragmentArgs fromBundle(Bundle bundle) {
        EKycIndicator eKycIndicator;
        // A false result from this check goes straight to the missing-argument exception at the
        // end of the method, so resumeDestination is checked before flowIndicator is looked at.
        if (o1_2.w(bundle, "bundle", PermanentAddressFragmentArgs.class, "resumeDestination")) {
            // Both isAssignableFrom checks test fixed classes, so the outcome is the same on every
            // call; the UnsupportedOperationException branch is reached only if ResumeDestination
            // is neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(ResumeDestination.class) || Serializable.class.isAssignableFrom(ResumeDestination.class)) {
                // Bundle.get returns the raw stored object, which is cast; a key stored with a
                // null value yields null here and is rejected below.
                ResumeDestination resumeDestination = (ResumeDestination) bundle.get("resumeDestination");
                if (resumeDestination != null) {
                    // flowIndicator has no default: an absent key throws instead of falling back,
                    // unlike invalidFormInput in EditRecipientFragmentArgs.
                    if (bundle.containsKey("flowIndicator")) {
                        if (Parcelable.class.isAssignableFrom(EKycIndicator.class) || Serializable.class.isAssignableFrom(EKycIndicator.class)) {
                            eKycIndicator = (EKycIndicator) bundle.get("flowIndicator");
                            if (eKycIndicator == null) {
                                throw new IllegalArgumentException("Argument \"flowIndicator\" is marked as non-null but was passed a null value.");
                            }
                        } else {
                            throw new UnsupportedOperationException(EKycIndicator.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                    } else {
                        throw new IllegalArgumentException("Required argument \"flowIndicator\" is missing and does not have an android:defaultValue");
                    }
                    // Reached only once both values are non-null, so every instance built here has
                    // non-null fields, which hashCode relies on.
                    return new PermanentAddressFragmentArgs(resumeDestination, eKycIndicator);
                }
                throw new IllegalArgumentException("Argument \"resumeDestination\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(ResumeDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"resumeDestination\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermanentAddressFragmentArgs)) {
            return false;
        }
        PermanentAddressFragmentArgs permanentAddressFragmentArgs = (PermanentAddressFragmentArgs) obj;
        // Fields are compared with != (reference identity), not with equals().
        if (this.resumeDestination != permanentAddressFragmentArgs.resumeDestination || this.flowIndicator != permanentAddressFragmentArgs.flowIndicator) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes with a factor of 31; e.g. a resumeDestination hash of 2 and a
        // flowIndicator hash of 5 give 2*31+5 = 67.
        return this.flowIndicator.hashCode() + (this.resumeDestination.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PermanentAddressFragmentArgs(resumeDestination=");
        sb.append(this.resumeDestination);
        sb.append(", flowIndicator=");
        return o1_2.j(sb, this.flowIndicator, ')');
    }
}
