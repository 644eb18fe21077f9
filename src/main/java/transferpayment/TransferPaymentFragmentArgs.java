/*
 * Reads and holds the single navigation argument of the transfer payment screen, a
 * CheckRateBillPaymentParcel. fromBundle is the only way shown to read it from a Bundle. It either
 * returns args with a non-null parcel or throws.
 */
package transferpayment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.wallet.data.model.parcelable.CheckRateBillPaymentParcel;
import nav.DestinationArgs;

import java.io.Serializable;

public final class TransferPaymentFragmentArgs implements DestinationArgs {
    public final CheckRateBillPaymentParcel checkRateBillPaymentParcel;

    public TransferPaymentFragmentArgs(CheckRateBillPaymentParcel checkRateBillPaymentParcel) {
        this.checkRateBillPaymentParcel = checkRateBillPaymentParcel;
    }

    /**
     * There are three failure paths. A failed o1_2.w check on the bundle and key throws "Required
     * argument ... is missing". A parcel class that is neither Parcelable nor Serializable throws
     * UnsupportedOperationException. A key that is present but holds null throws
     * IllegalArgumentException. Only a non-null value reaches the constructor.
     */
    public static final TransferPaymentFragmentArgs fromBundle(Bundle bundle) {
        if (o1_2.w(bundle, "bundle", TransferPaymentFragmentArgs.class, "checkRateBillPaymentParcel")) {
            if (Parcelable.class.isAssignableFrom(CheckRateBillPaymentParcel.class) || Serializable.class.isAssignableFrom(CheckRateBillPaymentParcel.class)) {
                CheckRateBillPaymentParcel checkRateBillPaymentParcel = (CheckRateBillPaymentParcel) bundle.get("checkRateBillPaymentParcel");
                if (checkRateBillPaymentParcel == null) {
                    throw new IllegalArgumentException("Argument \"checkRateBillPaymentParcel\" is marked as non-null but was passed a null value.");
                } else {
                    return new TransferPaymentFragmentArgs(checkRateBillPaymentParcel);
                }
            } else {
                throw new UnsupportedOperationException(CheckRateBillPaymentParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"checkRateBillPaymentParcel\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        // Requires the exact same runtime class rather than using instanceof.
        if (getClass() != object.getClass()) {
            return false;
        }
        TransferPaymentFragmentArgs transferPaymentFragmentArgs = (TransferPaymentFragmentArgs) object;
        // Null-safe comparison: two null parcels count as equal, and otherwise the parcel's own
        // equals decides.
        return !((this.checkRateBillPaymentParcel != null) ? (!this.checkRateBillPaymentParcel.equals(transferPaymentFragmentArgs.checkRateBillPaymentParcel)) : (transferPaymentFragmentArgs.checkRateBillPaymentParcel != null));
    }

    @Override
    public final int hashCode() {
        // Dereferences the parcel without a null check, so it depends on the non-null value that
        // fromBundle guarantees.
        return this.checkRateBillPaymentParcel.hashCode();
    }

    @Override
    public final String toString() {
        return "TransferPaymentFragmentArgs(checkRateBillPaymentParcel=" + this.checkRateBillPaymentParcel + ")";
    }
}
