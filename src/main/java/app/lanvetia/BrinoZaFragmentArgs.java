/*
 * Holds the one required navigation argument of the BrinoZa screen, a BrinoZaIndicator, and
 * rebuilds it from a Bundle with fromBundle. Equality, hashing and the string form all go through
 * that indicator alone.
 */
package app.lanvetia;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import app.ui.dispatch.NavArgs;

import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator;

import java.io.Serializable;

public final class BrinoZaFragmentArgs implements NavArgs {
    public final BrinoZaIndicator flowIndicator;

    public BrinoZaFragmentArgs(BrinoZaIndicator flowIndicator) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(flowIndicator, "flowIndicator");
        this.flowIndicator = flowIndicator;
    }

    /**
     * Fails in three ways: IllegalArgumentException when the key is absent,
     * UnsupportedOperationException if the type were neither Parcelable nor Serializable, and
     * IllegalArgumentException when the key holds null.
     */
    public static final BrinoZaFragmentArgs fromBundle(Bundle bundle) {
        if (o1_2.w(bundle, "bundle", BrinoZaFragmentArgs.class, "flowIndicator")) {
            // BrinoZaIndicator is an enum and every enum is Serializable, so this check passes for
            // it.
            if (Parcelable.class.isAssignableFrom(BrinoZaIndicator.class) || Serializable.class.isAssignableFrom(BrinoZaIndicator.class)) {
                // Bundle.get returns an untyped value; a value of another type under this key
                // would fail the cast with ClassCastException.
                BrinoZaIndicator flowIndicator = (BrinoZaIndicator) bundle.get("flowIndicator");
                if (flowIndicator != null) {
                    return new BrinoZaFragmentArgs(flowIndicator);
                }
                throw new IllegalArgumentException("Argument \"flowIndicator\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(BrinoZaIndicator.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"flowIndicator\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrinoZaFragmentArgs)) {
            return false;
        }
        BrinoZaFragmentArgs brinoZaFragmentArgs = (BrinoZaFragmentArgs) other;
        // Enum constants are single instances, so == gives the same answer as equals here.
        return this.flowIndicator == brinoZaFragmentArgs.flowIndicator;
    }

    public int hashCode() {
        // Never null, because the constructor rejects a null indicator.
        return this.flowIndicator.hashCode();
    }

    public String toString() {
        return "BrinoZaFragmentArgs(flowIndicator=" + this.flowIndicator + ')';
    }

    /** The flow indicator, under the name BrinoZaFragment reads. */
    public final BrinoZaIndicator getType() {
        return flowIndicator;
    }
}
