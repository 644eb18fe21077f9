/*
 * Holds the two arguments the address screen is opened with, a resume destination and a flow
 * indicator, and rebuilds them from a navigation Bundle. fromBundle handles resumeDestination
 * completely before it reads flowIndicator: for each one it checks that the key is present, that
 * the declared type can be stored in a Bundle, and that the value is non-null. It throws on the
 * first failure, so a caller gets either a fully populated instance or an exception. equals,
 * hashCode and toString each use both fields.
 */
package address;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.EKycIndicator;
import com.ralremex.passenger.data.model.parcelable.ResumeDestination;

import java.io.Serializable;

import app.ui.dispatch.NavArgs;

public final class AddressFragmentArgs implements NavArgs {

    /**
     * Where the flow continues after this screen; fromBundle never produces a null here, although
     * the public constructor does not check.
     */
    public final ResumeDestination resumeDestination;

    /**
     * Flow indicator read from the "flowIndicator" key; like resumeDestination, it is non-null
     * only when built through fromBundle.
     */
    public final EKycIndicator flowIndicator;

    public AddressFragmentArgs(ResumeDestination resumeDestination, EKycIndicator eKycIndicator) {
        this.resumeDestination = resumeDestination;
        this.flowIndicator = eKycIndicator;
    }

    /**
     * Because the resumeDestination checks run first, a bundle missing both keys reports only
     * resumeDestination, and flowIndicator is never inspected.
     */
    public static final AddressFragmentArgs fromBundle(Bundle bundle) {
        if (!o1_2.w(bundle, "bundle", AddressFragmentArgs.class, "resumeDestination")) {
            throw new IllegalArgumentException("Required argument \"resumeDestination\" is missing and does not have an android:defaultValue");
        }
        // Guards the cast from Bundle.get below; the checked class is fixed, so this either passes
        // on every call or fails on every call with UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(ResumeDestination.class) && !Serializable.class.isAssignableFrom(ResumeDestination.class)) {
            throw new UnsupportedOperationException(ResumeDestination.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ResumeDestination resumeDestination = (ResumeDestination) bundle.get("resumeDestination");
        if (resumeDestination == null) {
            throw new IllegalArgumentException("Argument \"resumeDestination\" is marked as non-null but was passed a null value.");
        }
        // Uses containsKey directly, whereas the first key goes through the o1_2 helper; either
        // way, a missing key throws IllegalArgumentException before any read.
        if (!bundle.containsKey("flowIndicator")) {
            throw new IllegalArgumentException("Required argument \"flowIndicator\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(EKycIndicator.class) && !Serializable.class.isAssignableFrom(EKycIndicator.class)) {
            throw new UnsupportedOperationException(EKycIndicator.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        EKycIndicator eKycIndicator = (EKycIndicator) bundle.get("flowIndicator");
        // A key that is present but holds null reaches the throw below rather than producing an
        // instance.
        if (eKycIndicator != null) {
            return new AddressFragmentArgs(resumeDestination, eKycIndicator);
        }
        throw new IllegalArgumentException("Argument \"flowIndicator\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AddressFragmentArgs addressFragmentArgs = (AddressFragmentArgs) obj;
        // Fields are compared with ==, so two instances match only when they hold the very same
        // resumeDestination and flowIndicator objects.
        return this.resumeDestination == addressFragmentArgs.resumeDestination && this.flowIndicator == addressFragmentArgs.flowIndicator;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as resumeDestination × 31 + flowIndicator; for example, hashes 2 and
        // 5 give 2 × 31 + 5 = 67. A null field throws NullPointerException here.
        return this.flowIndicator.hashCode() + (this.resumeDestination.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form AddressFragmentArgs(resumeDestination=…, flowIndicator=…),
        // with the o1_2 helper appending the second value and the closing parenthesis.
        return o1_2.j(new StringBuilder("AddressFragmentArgs(resumeDestination=").append(this.resumeDestination).append(", flowIndicator="),
                this.flowIndicator, ')');
    }
}
