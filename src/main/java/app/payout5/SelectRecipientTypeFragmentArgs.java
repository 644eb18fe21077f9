/*
 * Typed navigation arguments for the recipient-type screen. fromBundle builds and validates them
 * from a Bundle. equals, hashCode and toString give them value semantics over all three fields.
 */
package app.payout5;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.PayoutMethodParcel;
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator;

import app.ui.dispatch.NavArgs;

import java.io.Serializable;

public final class SelectRecipientTypeFragmentArgs implements NavArgs {
    public final PayoutMethodParcel payoutMethodParcel;
    public final SelectPayoutMethodIndicator flowIndicator;
    public final boolean restartFlow;

    public SelectRecipientTypeFragmentArgs(PayoutMethodParcel payoutMethodParcel, SelectPayoutMethodIndicator flowIndicator, boolean restartFlow) {
        this.payoutMethodParcel = payoutMethodParcel;
        this.flowIndicator = flowIndicator;
        this.restartFlow = restartFlow;
    }

    public static final SelectRecipientTypeFragmentArgs fromBundle(Bundle bundle) {
        // A false result from this check is treated as the required key being absent. Because this
        // key is checked first, a bundle missing both keys reports payoutMethodParcel.
        if (!o1_2.w(bundle, "bundle", SelectRecipientTypeFragmentArgs.class, "payoutMethodParcel")) {
            throw new IllegalArgumentException("Required argument \"payoutMethodParcel\" is missing and does not have an android:defaultValue");
        }
        // The outcome depends only on the class and not on the bundle, so it is the same on every
        // call.
        if (!Parcelable.class.isAssignableFrom(PayoutMethodParcel.class) && !Serializable.class.isAssignableFrom(PayoutMethodParcel.class)) {
            throw new UnsupportedOperationException(PayoutMethodParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get is untyped, so a value of another type under this key makes the cast throw
        // ClassCastException.
        PayoutMethodParcel payoutMethodParcel = (PayoutMethodParcel)bundle.get("payoutMethodParcel");
        // A key that is present but holds null is rejected separately from a missing key.
        if (payoutMethodParcel == null) {
            throw new IllegalArgumentException("Argument \"payoutMethodParcel\" is marked as non-null but was passed a null value.");
        }
        // Unlike the first argument, this key's presence is tested with containsKey directly.
        if (!bundle.containsKey("flowIndicator")) {
            throw new IllegalArgumentException("Required argument \"flowIndicator\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(SelectPayoutMethodIndicator.class) && !Serializable.class.isAssignableFrom(SelectPayoutMethodIndicator.class)) {
            throw new UnsupportedOperationException(SelectPayoutMethodIndicator.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The indicator is an enum, so it is passed as a Serializable constant.
        SelectPayoutMethodIndicator flowIndicator = (SelectPayoutMethodIndicator)bundle.get("flowIndicator");
        if (flowIndicator == null) {
            throw new IllegalArgumentException("Argument \"flowIndicator\" is marked as non-null but was passed a null value.");
        }
        // Optional argument: a bundle holding only the two required keys yields restartFlow false.
        boolean restartFlow = bundle.containsKey("restartFlow") ? bundle.getBoolean("restartFlow") : false;
        return new SelectRecipientTypeFragmentArgs(payoutMethodParcel, flowIndicator, restartFlow);
    }

    @Override
    public final String toString() {
        return "SelectRecipientTypeFragmentArgs(payoutMethodParcel=" + this.payoutMethodParcel + ", flowIndicator=" + this.flowIndicator + ", restartFlow=" + this.restartFlow + ')';
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both object fields, so they must be non-null, which fromBundle
        // guarantees. Example: field hashes 2 and 5 with restartFlow true give (2*31+5)*31+1 =
        // 2078.
        int result = this.payoutMethodParcel.hashCode() * 31;
        result = (result + this.flowIndicator.hashCode()) * 31;
        result += this.restartFlow ? 1 : 0;
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SelectRecipientTypeFragmentArgs) {
                SelectRecipientTypeFragmentArgs args = (SelectRecipientTypeFragmentArgs)other;
                // areEqual tolerates null on either side. The indicator is compared by identity,
                // which works because each enum constant is a single instance.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.payoutMethodParcel, args.payoutMethodParcel) && this.flowIndicator == args.flowIndicator && this.restartFlow == args.restartFlow) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
