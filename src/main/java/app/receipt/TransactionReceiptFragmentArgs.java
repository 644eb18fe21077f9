/*
 * Navigation arguments for the transaction receipt screen: an optional receipt parcel and an
 * optional ticket ID. fromBundle rebuilds them from a Bundle and leaves either value null when its
 * key is absent. equals, hashCode and toString treat the pair as a value, comparing and hashing
 * nulls without failing.
 */
package app.receipt;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.TransactionReceiptParcel;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class TransactionReceiptFragmentArgs implements androidx.navigation.NavArgs {
    public final String ticketId;
    public final TransactionReceiptParcel transactionReceiptParcel;

    public TransactionReceiptFragmentArgs(TransactionReceiptParcel transactionReceiptParcel, String ticketId) {
        this.transactionReceiptParcel = transactionReceiptParcel;
        this.ticketId = ticketId;
    }

    /**
     * The parcel stays null when o1_2.w returns false. Otherwise its type is checked at run time
     * and the value is read with bundle.get. A type that is neither Parcelable nor Serializable
     * throws UnsupportedOperationException.
     */
    public static final TransactionReceiptFragmentArgs fromBundle(Bundle bundle) {
        TransactionReceiptParcel parcel;
        boolean hasParcel = o1_2.w(bundle, "bundle", TransactionReceiptFragmentArgs.class, "transactionReceiptParcel");
        String ticketId = null;
        if (!hasParcel) {
            parcel = null;
        } else if (Parcelable.class.isAssignableFrom(TransactionReceiptParcel.class) || Serializable.class.isAssignableFrom(TransactionReceiptParcel.class)) {
            parcel = (TransactionReceiptParcel) bundle.get("transactionReceiptParcel");
        } else {
            throw new UnsupportedOperationException(TransactionReceiptParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A missing ticketId key leaves the ID null, and so does a key present with a null value.
        if (bundle.containsKey("ticketId")) {
            ticketId = bundle.getString("ticketId");
        }
        return new TransactionReceiptFragmentArgs(parcel, ticketId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionReceiptFragmentArgs)) {
            return false;
        }
        TransactionReceiptFragmentArgs transactionReceiptFragmentArgs = (TransactionReceiptFragmentArgs) obj;
        TransactionReceiptParcel otherParcel = transactionReceiptFragmentArgs.transactionReceiptParcel;
        // Intrinsics.areEqual is null-safe, so two args with null parcels compare equal on that
        // field.
        if (!Intrinsics.areEqual(this.transactionReceiptParcel, otherParcel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticketId, transactionReceiptFragmentArgs.ticketId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TransactionReceiptParcel parcel = this.transactionReceiptParcel;
        // A null field contributes 0. With both fields null the hash is 0 * 31 + 0 = 0, matching
        // equals, which treats two all-null args as equal.
        int hashCode = (parcel == null ? 0 : parcel.hashCode()) * 31;
        String ticketId = this.ticketId;
        return hashCode + (ticketId != null ? ticketId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TransactionReceiptFragmentArgs(transactionReceiptParcel=");
        builder.append(this.transactionReceiptParcel);
        builder.append(", ticketId=");
        builder.append(this.ticketId);
        builder.append(')');
        return builder.toString();
    }
}
