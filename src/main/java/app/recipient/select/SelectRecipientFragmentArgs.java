/*
 * Typed arguments for the recipient selection screen: a payout-method flow indicator, whether only
 * the individual recipient type applies, and whether to restart the flow. fromBundle rebuilds them
 * from a Bundle. It throws IllegalArgumentException when flowIndicator or hasOnlyIndividualType is
 * missing or flowIndicator is null, and it defaults restartFlow to false. equals and hashCode
 * cover all three fields.
 */
package app.recipient.select;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator;

import java.io.Serializable;

import app.ui.dispatch.NavArgs;
import app.util.Utils;

public final class SelectRecipientFragmentArgs implements NavArgs {
    public final SelectPayoutMethodIndicator flowIndicator;
    public final boolean hasOnlyIndividualType;
    public final boolean restartFlow;

    public SelectRecipientFragmentArgs(SelectPayoutMethodIndicator flowIndicator, boolean hasOnlyIndividualType, boolean restartFlow) {
        this.flowIndicator = flowIndicator;
        this.hasOnlyIndividualType = hasOnlyIndividualType;
        this.restartFlow = restartFlow;
    }

    public static final SelectRecipientFragmentArgs fromBundle(Bundle bundle) {
        // prepares the bundle and tells whether it holds "flowIndicator"
        if (!o1_2.w(bundle, "bundle", SelectRecipientFragmentArgs.class, "flowIndicator")) {
            throw new IllegalArgumentException("Required argument \"flowIndicator\" is missing and does not have an android:defaultValue");
        }
        // This is a property of the class, not of the bundle, so it passes for every call or fails
        // for every call with UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(SelectPayoutMethodIndicator.class) && !Serializable.class.isAssignableFrom(SelectPayoutMethodIndicator.class)) {
            throw new UnsupportedOperationException(SelectPayoutMethodIndicator.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The cast throws ClassCastException if the key holds an object of another type.
        SelectPayoutMethodIndicator selectPayoutMethodIndicator = (SelectPayoutMethodIndicator) bundle.get("flowIndicator");
        if (selectPayoutMethodIndicator == null) {
            throw new IllegalArgumentException("Argument \"flowIndicator\" is marked as non-null but was passed a null value.");
        }
        // hasOnlyIndividualType has no default; without this check getBoolean would silently
        // return false for a missing key.
        if (!bundle.containsKey("hasOnlyIndividualType")) {
            throw new IllegalArgumentException("Required argument \"hasOnlyIndividualType\" is missing and does not have an android:defaultValue");
        }
        boolean hasOnlyIndividualType = bundle.getBoolean("hasOnlyIndividualType");
        // restartFlow is optional, so an absent key yields false rather than an exception.
        boolean restartFlow = bundle.containsKey("restartFlow") ? bundle.getBoolean("restartFlow") : false;
        return new SelectRecipientFragmentArgs(selectPayoutMethodIndicator, hasOnlyIndividualType, restartFlow);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectRecipientFragmentArgs)) {
            return false;
        }
        SelectRecipientFragmentArgs selectRecipientFragmentArgs = (SelectRecipientFragmentArgs) obj;
        // flowIndicator is compared by identity with ==, so two args are equal only if they hold
        // the same indicator instance and the same two flags.
        return this.flowIndicator == selectRecipientFragmentArgs.flowIndicator && this.hasOnlyIndividualType == selectRecipientFragmentArgs.hasOnlyIndividualType && this.restartFlow == selectRecipientFragmentArgs.restartFlow;
    }

    @Override
    public final int hashCode() {
        // Each boolean counts as 1 or 0. Example: indicator hash h, hasOnlyIndividualType true and
        // restartFlow false give (h*31+1)*31+0 = 961h+31.
        return (((this.flowIndicator.hashCode() * 31) + (this.hasOnlyIndividualType ? 1 : 0)) * 31) + (this.restartFlow ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectRecipientFragmentArgs(flowIndicator=");
        sb.append(this.flowIndicator);
        sb.append(", hasOnlyIndividualType=");
        sb.append(this.hasOnlyIndividualType);
        sb.append(", restartFlow=");
        return Utils.appendBoolChar(sb, this.restartFlow, ')');
    }
}
