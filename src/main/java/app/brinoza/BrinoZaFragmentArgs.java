/*
 * Carries one navigation argument, a BrinoZaIndicator stored under the bundle key "flowIndicator",
 * and rebuilds it from a Bundle. fromBundle either returns a fully populated object or throws
 * IllegalArgumentException, both when the key is absent and when its value is null. equals,
 * hashCode and toString make the class a value type keyed on that single field.
 */
package app.brinoza;

import android.os.Bundle;
import android.os.Parcelable;

import com.ralremex.passenger.common.data.model.parcelable.BrinoZaIndicator;

import java.io.Serializable;

public final class BrinoZaFragmentArgs implements androidx.navigation.NavArgs {
    public final BrinoZaIndicator flowIndicator;

    public BrinoZaFragmentArgs(BrinoZaIndicator flowIndicator) {
        this.flowIndicator = flowIndicator;
    }

    public static BrinoZaFragmentArgs fromBundle(Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before reading so that bundle.get can unmarshal the BrinoZaIndicator class with this
        // app's class loader rather than the framework's.
        bundle.setClassLoader(BrinoZaFragmentArgs.class.getClassLoader());
        // A key that is present but holds null passes this check and is rejected further down
        // instead.
        if (!bundle.containsKey("flowIndicator")) {
            throw new IllegalArgumentException("Required argument \"flowIndicator\" is missing and does not have an android:defaultValue");
        }
        BrinoZaIndicator flowIndicator;
        // BrinoZaIndicator is an enum and so implements Serializable, which means this check
        // passes and the exception is never thrown for it.
        if (!Parcelable.class.isAssignableFrom(BrinoZaIndicator.class) && !Serializable.class.isAssignableFrom(BrinoZaIndicator.class)) {
            throw new UnsupportedOperationException(BrinoZaIndicator.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        } else {
            flowIndicator = (BrinoZaIndicator) bundle.get("flowIndicator");
            if (flowIndicator == null) {
                throw new IllegalArgumentException("Argument \"flowIndicator\" is marked as non-null but was passed a null value.");
            } else {
                return new BrinoZaFragmentArgs(flowIndicator);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BrinoZaFragmentArgs)) return false;
        BrinoZaFragmentArgs args = (BrinoZaFragmentArgs) other;
        // Comparing references is exact here because each enum constant is a single object.
        if (this.flowIndicator != args.flowIndicator) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.flowIndicator.hashCode();
    }

    @Override
    public String toString() {
        // For CLOSE this yields "BrinoZaFragmentArgs(flowIndicator=CLOSE)".
        return (new StringBuilder("BrinoZaFragmentArgs(flowIndicator=")).append(this.flowIndicator).append(')').toString();
    }
}
