/*
 * Holds the single required navigation argument of the consent screen and rebuilds it from a
 * Bundle, rejecting a missing key or a null value with IllegalArgumentException. Equality and
 * hashing depend only on the wrapped consentFlowIndicator.
 */
package app.consent;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.ui.consent.ConsentFlowIndicator;

import java.io.Serializable;

public final class ConsentFragmentArgs implements androidx.navigation.NavArgs {
    public final ConsentFlowIndicator consentFlowIndicator;

    public ConsentFragmentArgs(ConsentFlowIndicator consentFlowIndicator) {
        this.consentFlowIndicator = consentFlowIndicator;
    }

    public static final ConsentFragmentArgs fromBundle(Bundle bundle) {
        // Throws when o1_2.w returns false for the consentFlowIndicator key; no default value is
        // substituted.
        if (!o1_2.w(bundle, "bundle", ConsentFragmentArgs.class, "consentFlowIndicator")) {
            throw new IllegalArgumentException("Required argument \"consentFlowIndicator\" is missing and does not have an android:defaultValue");
        }
        // This tests the declared type, not the stored value, so it throws on every call only if
        // ConsentFlowIndicator implements neither interface.
        if (!Parcelable.class.isAssignableFrom(ConsentFlowIndicator.class) && !Serializable.class.isAssignableFrom(ConsentFlowIndicator.class)) {
            throw new UnsupportedOperationException(ConsentFlowIndicator.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ConsentFlowIndicator consentFlowIndicator = (ConsentFlowIndicator) bundle.get("consentFlowIndicator");
        if (consentFlowIndicator != null) {
            return new ConsentFragmentArgs(consentFlowIndicator);
        }
        throw new IllegalArgumentException("Argument \"consentFlowIndicator\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares indicators by reference, so two args match only when they hold the same
        // instance.
        return (obj instanceof ConsentFragmentArgs) && this.consentFlowIndicator == ((ConsentFragmentArgs) obj).consentFlowIndicator;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since the same instance always yields the same hash.
        return this.consentFlowIndicator.hashCode();
    }

    @Override
    public final String toString() {
        return "ConsentFragmentArgs(consentFlowIndicator=" + this.consentFlowIndicator + ")";
    }
}
