/*
 * Holds and rebuilds the PIN screen's navigation arguments: a required PinParcel and an optional
 * SendMoneyParcel. fromBundle reads both from a Bundle and rejects a missing or null pinParcel.
 * The class provides value equality, hashing and a text form over the two fields.
 */
package app.pin.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.PinParcel;
import com.ralremex.passenger.data.model.parcelable.SendMoneyParcel;

import java.io.Serializable;

import app.ui.dispatch.NavArgs;

public final class PinFragmentArgs implements NavArgs {
    public final PinParcel pinParcel;
    public final SendMoneyParcel sendMoneyParcel;

    public PinFragmentArgs(PinParcel pinParcel, SendMoneyParcel sendMoneyParcel) {
        this.pinParcel = pinParcel;
        this.sendMoneyParcel = sendMoneyParcel;
    }

    /** The pin parcel under the name the fragment reads. */
    public final PinParcel getPinData() {
        return pinParcel;
    }

    /**
     * Reads pinParcel first. When the o1_2.w check fails it throws IllegalArgumentException for a
     * missing argument, and a stored null also throws. sendMoneyParcel is optional: an absent key
     * gives null, and so does a present key holding null.
     */
    public static final PinFragmentArgs fromBundle(Bundle bundle) {
        PinParcel pinParcel;
        SendMoneyParcel sendMoneyParcel;
        if (o1_2.w(bundle, "bundle", PinFragmentArgs.class, "pinParcel")) {
            // This test looks only at the parcel class, so it gives the same result for every
            // bundle. It throws UnsupportedOperationException when the class is neither Parcelable
            // nor Serializable.
            if (!Parcelable.class.isAssignableFrom(PinParcel.class) && !Serializable.class.isAssignableFrom(PinParcel.class)) {
                throw new UnsupportedOperationException(PinParcel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            pinParcel = (PinParcel) bundle.get("pinParcel");
            if (pinParcel == null) {
                throw new IllegalArgumentException("Argument \"pinParcel\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"pinParcel\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("sendMoneyParcel")) {
            if (!Parcelable.class.isAssignableFrom(SendMoneyParcel.class) && !Serializable.class.isAssignableFrom(SendMoneyParcel.class)) {
                throw new UnsupportedOperationException(SendMoneyParcel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            sendMoneyParcel = (SendMoneyParcel) bundle.get("sendMoneyParcel");
        } else {
            sendMoneyParcel = null;
        }
        return new PinFragmentArgs(pinParcel, sendMoneyParcel);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PinFragmentArgs) {
                PinFragmentArgs pinFragmentArgs = (PinFragmentArgs) obj;
                // Intrinsics.areEqual compares null-safely, so two args that both lack a
                // sendMoneyParcel are equal when their pin parcels are equal.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.pinParcel, pinFragmentArgs.pinParcel) && kotlin.jvm.internal.Intrinsics.areEqual(this.sendMoneyParcel, pinFragmentArgs.sendMoneyParcel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Relies on a non-null pinParcel, as fromBundle ensures. Example: a pin hash of 5 with no
        // send-money parcel gives 5 * 31 + 0 = 155.
        int hashCode = this.pinParcel.hashCode() * 31;
        SendMoneyParcel sendMoneyParcel = this.sendMoneyParcel;
        return hashCode + (sendMoneyParcel == null ? 0 : sendMoneyParcel.hashCode());
    }

    public String toString() {
        return "PinFragmentArgs(pinParcel=" + this.pinParcel + ", sendMoneyParcel=" + this.sendMoneyParcel + ")";
    }
}
