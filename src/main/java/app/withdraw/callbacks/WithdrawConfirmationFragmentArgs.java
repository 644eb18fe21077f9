/*
 * Wraps the single required withdrawParcel argument of the withdraw confirmation screen and
 * rebuilds it from a navigation Bundle. fromBundle makes three checks in order: the key, then
 * whether WithdrawParcel can be stored in a Bundle, then whether the stored value is non-null.
 * Each failure throws its own exception with a message naming the argument.
 */
package app.withdraw.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.wallet.data.model.parcelable.withdraw.WithdrawParcel;

import app.ui.dispatch.NavArgs;

import java.io.Serializable;

public final class WithdrawConfirmationFragmentArgs implements NavArgs {
    public final WithdrawParcel withdrawParcel;

    public WithdrawConfirmationFragmentArgs(WithdrawParcel withdrawParcel) {
        this.withdrawParcel = withdrawParcel;
    }

    public static final WithdrawConfirmationFragmentArgs fromBundle(Bundle bundle) {
        // A false result here counts as a missing argument and ends in IllegalArgumentException
        // before the value is read.
        if (!o1_2.w(bundle, "bundle", WithdrawConfirmationFragmentArgs.class, "withdrawParcel")) {
            throw new IllegalArgumentException("Required argument \"withdrawParcel\" is missing and does not have an android:defaultValue");
        }
        // The check tests the class and not the stored value, so it gives the same answer on every
        // call. When WithdrawParcel is neither Parcelable nor Serializable, the method throws
        // UnsupportedOperationException even if the key holds a value.
        if (Parcelable.class.isAssignableFrom(WithdrawParcel.class) || Serializable.class.isAssignableFrom(WithdrawParcel.class)) {
            // Bundle.get returns the stored object untyped, and the cast throws ClassCastException
            // if the key holds some other type.
            WithdrawParcel withdrawParcel = (WithdrawParcel) bundle.get("withdrawParcel");
            if (withdrawParcel == null) {
                throw new IllegalArgumentException("Argument \"withdrawParcel\" is marked as non-null but was passed a null value.");
            }
            return new WithdrawConfirmationFragmentArgs(withdrawParcel);
        }
        throw new UnsupportedOperationException(WithdrawParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WithdrawConfirmationFragmentArgs)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.withdrawParcel, ((WithdrawConfirmationFragmentArgs) other).withdrawParcel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // withdrawParcel is dereferenced directly, so a null passed to the public constructor
        // throws NullPointerException here; fromBundle never builds such an instance.
        return this.withdrawParcel.hashCode();
    }

    @Override
    public final String toString() {
        return "WithdrawConfirmationFragmentArgs(withdrawParcel=" + this.withdrawParcel + ')';
    }
}
