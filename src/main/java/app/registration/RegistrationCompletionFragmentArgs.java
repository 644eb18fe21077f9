/*
 * Wraps the required flowIndicator navigation argument of the registration completion screen and
 * reads it back from a Bundle. fromBundle checks presence, type and non-nullness in that order
 * before building an instance. Instances compare by the identity of that one EKycIndicator value.
 */
package app.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import app.ui.dispatch.NavArgs;

import com.ralremex.passenger.data.model.parcelable.EKycIndicator;

import java.io.Serializable;

public final class RegistrationCompletionFragmentArgs implements NavArgs {
    public final EKycIndicator flowIndicator;
    /** Whether the completion screen records the address-captured home event; no caller passes it, so false. */
    public boolean isAddressEkycEnabledEvent;

    public RegistrationCompletionFragmentArgs(EKycIndicator eKycIndicator) {
        this.flowIndicator = eKycIndicator;
    }

    public static final RegistrationCompletionFragmentArgs fromBundle(Bundle bundle) {
        // Throws IllegalArgumentException as soon as the check on the bundle and the key
        // "flowIndicator" returns false, before any read.
        if (!o1_2.w(bundle, "bundle", RegistrationCompletionFragmentArgs.class, "flowIndicator")) {
            throw new IllegalArgumentException("Required argument \"flowIndicator\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(EKycIndicator.class)
                && !Serializable.class.isAssignableFrom(EKycIndicator.class)) {
            throw new UnsupportedOperationException(EKycIndicator.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A stored value of another type throws ClassCastException here. A null result, whether
        // from an absent or a null entry, is rejected just below.
        EKycIndicator eKycIndicator = (EKycIndicator) bundle.get("flowIndicator");
        if (eKycIndicator == null) {
            throw new IllegalArgumentException("Argument \"flowIndicator\" is marked as non-null but was passed a null value.");
        }
        return new RegistrationCompletionFragmentArgs(eKycIndicator);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationCompletionFragmentArgs)) {
            return false;
        }
        // Uses == rather than equals, so two args are equal only when they hold the very same
        // EKycIndicator instance.
        return this.flowIndicator == ((RegistrationCompletionFragmentArgs) obj).flowIndicator;
    }

    @Override
    public int hashCode() {
        return this.flowIndicator.hashCode();
    }

    @Override
    public String toString() {
        return o1_2.j(new StringBuilder("RegistrationCompletionFragmentArgs(flowIndicator="), this.flowIndicator, ')');
    }
}
