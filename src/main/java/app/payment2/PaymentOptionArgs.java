/*
 * Navigation arguments for the payment option screen, carrying one required SendMoneyParcel read
 * from a Bundle by fromBundle; equality and hash depend on that parcel alone.
 */
package app.payment2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.SendMoneyParcel;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PaymentOptionArgs implements androidx.navigation.NavArgs {
    public final SendMoneyParcel sendMoneyParcel;

    public PaymentOptionArgs(SendMoneyParcel sendMoneyParcel) {
        this.sendMoneyParcel = sendMoneyParcel;
    }

    /**
     * Fails in three steps. It throws IllegalArgumentException if the o1_2.w check returns false,
     * UnsupportedOperationException if SendMoneyParcel is neither Parcelable nor Serializable, and
     * IllegalArgumentException if the stored value is null.
     */
    public static final PaymentOptionArgs fromBundle(Bundle bundle) {
        if (!o1_2.w(bundle, "bundle", PaymentOptionArgs.class, "sendMoneyParcel")) {
            throw new IllegalArgumentException("Required argument \"sendMoneyParcel\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(SendMoneyParcel.class) && !Serializable.class.isAssignableFrom(SendMoneyParcel.class)) {
            throw new UnsupportedOperationException(SendMoneyParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns an Object, so a value of another type under this key throws
        // ClassCastException here.
        SendMoneyParcel sendMoneyParcel = (SendMoneyParcel) bundle.get("sendMoneyParcel");
        if (sendMoneyParcel != null) {
            return new PaymentOptionArgs(sendMoneyParcel);
        }
        throw new IllegalArgumentException("Argument \"sendMoneyParcel\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object object) {
        if (this != object) {
            return (object instanceof PaymentOptionArgs) && Intrinsics.areEqual(this.sendMoneyParcel, ((PaymentOptionArgs) object).sendMoneyParcel);
        }
        return true;
    }

    public int hashCode() {
        // Dereferences the parcel directly: fromBundle never builds args with a null parcel, but
        // the public constructor doesn't check for one.
        return this.sendMoneyParcel.hashCode();
    }

    public String toString() {
        return "PaymentOptionFragmentArgs(sendMoneyParcel=" + this.sendMoneyParcel + ")";
    }
}
