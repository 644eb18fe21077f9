/*
 * Navigation arguments for the country-selection screen, read from a Bundle by fromBundle and held
 * in final fields. flowIndicator falls back to CHECK_RATE and restartFlow to false when absent,
 * while the three parcel arguments fall back to null. Each object-typed argument passes a
 * Parcelable-or-Serializable type check before it is read. equals, hashCode and toString cover all
 * five fields, so two instances with equal values compare equal.
 */
package app.ui.payout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.PaymentInputParcel;
import com.ralremex.passenger.data.model.parcelable.PayoutMethodParcel;
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator;
import com.ralremex.passenger.ui.checkrate.advanced.uimodel.AdvancedCheckRateUiModel;

import java.io.Serializable;

public final class SelectCountryFragmentArgs implements androidx.navigation.NavArgs {
    public final SelectPayoutMethodIndicator flowIndicator;
    public final boolean restartFlow;
    public final PaymentInputParcel paymentInputParcel;
    public final PayoutMethodParcel payoutMethodParcel;
    public final AdvancedCheckRateUiModel advancedCheckRateUiModel;

    public SelectCountryFragmentArgs(SelectPayoutMethodIndicator selectPayoutMethodIndicator, boolean z, PaymentInputParcel paymentInputParcel, PayoutMethodParcel payoutMethodParcel, AdvancedCheckRateUiModel advancedCheckRateUiModel) {
        this.flowIndicator = selectPayoutMethodIndicator;
        this.restartFlow = z;
        this.paymentInputParcel = paymentInputParcel;
        this.payoutMethodParcel = payoutMethodParcel;
        this.advancedCheckRateUiModel = advancedCheckRateUiModel;
    }

    /**
     * Each key is read independently, so a bundle with only some keys yields defaults for the
     * rest; an empty bundle gives CHECK_RATE, false and three nulls.
     */
    public static final SelectCountryFragmentArgs fromBundle(Bundle bundle) {
        SelectPayoutMethodIndicator selectPayoutMethodIndicator;
        // The flowIndicator branch runs only when this call returns true; otherwise the CHECK_RATE
        // default is used and the bundle is not read for this key.
        if (o1_2.w(bundle, "bundle", SelectCountryFragmentArgs.class, "flowIndicator")) {
            // The check inspects the declared class, not the stored value, so for a given set of
            // classes it gives the same outcome on every call.
            if (!Parcelable.class.isAssignableFrom(SelectPayoutMethodIndicator.class) && !Serializable.class.isAssignableFrom(SelectPayoutMethodIndicator.class)) {
                throw new UnsupportedOperationException(SelectPayoutMethodIndicator.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // bundle.get returns Object, so a value of another type stored under this key fails
            // with ClassCastException at this cast.
            selectPayoutMethodIndicator = (SelectPayoutMethodIndicator) bundle.get("flowIndicator");
            // Unlike the parcel arguments, flowIndicator may not be null: a key that is present
            // with a null value throws instead of falling back to the default.
            if (selectPayoutMethodIndicator == null) {
                throw new IllegalArgumentException("Argument \"flowIndicator\" is marked as non-null but was passed a null value.");
            }
        } else {
            selectPayoutMethodIndicator = SelectPayoutMethodIndicator.CHECK_RATE;
        }
        // An absent key means false; a present key is read with getBoolean.
        boolean z = bundle.containsKey("restartFlow") ? bundle.getBoolean("restartFlow") : false;
        PaymentInputParcel paymentInputParcel;
        if (bundle.containsKey("paymentInputParcel")) {
            if (!Parcelable.class.isAssignableFrom(PaymentInputParcel.class) && !Serializable.class.isAssignableFrom(PaymentInputParcel.class)) {
                throw new UnsupportedOperationException(PaymentInputParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key present with a null value is accepted here and leaves the argument null, the
            // same result as an absent key.
            paymentInputParcel = (PaymentInputParcel) bundle.get("paymentInputParcel");
        } else {
            paymentInputParcel = null;
        }
        PayoutMethodParcel payoutMethodParcel;
        if (bundle.containsKey("payoutMethodParcel")) {
            if (!Parcelable.class.isAssignableFrom(PayoutMethodParcel.class) && !Serializable.class.isAssignableFrom(PayoutMethodParcel.class)) {
                throw new UnsupportedOperationException(PayoutMethodParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Same pattern as paymentInputParcel: an absent key or a stored null both leave this
            // argument null.
            payoutMethodParcel = (PayoutMethodParcel) bundle.get("payoutMethodParcel");
        } else {
            payoutMethodParcel = null;
        }
        AdvancedCheckRateUiModel advancedCheckRateUiModel;
        if (bundle.containsKey("advancedCheckRateUiModel")) {
            if (!Parcelable.class.isAssignableFrom(AdvancedCheckRateUiModel.class) && !Serializable.class.isAssignableFrom(AdvancedCheckRateUiModel.class)) {
                throw new UnsupportedOperationException(AdvancedCheckRateUiModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Same pattern again; a null here is valid and means no advanced check-rate model was
            // passed.
            advancedCheckRateUiModel = (AdvancedCheckRateUiModel) bundle.get("advancedCheckRateUiModel");
        } else {
            advancedCheckRateUiModel = null;
        }
        return new SelectCountryFragmentArgs(selectPayoutMethodIndicator, z, paymentInputParcel, payoutMethodParcel, advancedCheckRateUiModel);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectCountryFragmentArgs)) {
            return false;
        }
        SelectCountryFragmentArgs selectCountryFragmentArgs = (SelectCountryFragmentArgs) obj;
        // flowIndicator is compared by reference, which is enough for enum constants; the nullable
        // parcels use the null-safe Intrinsics.areEqual instead.
        if (this.flowIndicator != selectCountryFragmentArgs.flowIndicator) {
            return false;
        }
        if (this.restartFlow != selectCountryFragmentArgs.restartFlow) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.paymentInputParcel, selectCountryFragmentArgs.paymentInputParcel)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.payoutMethodParcel, selectCountryFragmentArgs.payoutMethodParcel)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.advancedCheckRateUiModel, selectCountryFragmentArgs.advancedCheckRateUiModel);
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added to the running total, which is then multiplied by 31 before
        // the next field; null parcels add 0 and restartFlow adds 1 or 0. With hash h, restartFlow
        // true and all parcels null, the result is h·923521 + 29791. flowIndicator is read without
        // a null check, which matches fromBundle never supplying null.
        int hashCode = this.flowIndicator.hashCode() * 31;
        int i = this.restartFlow ? 1 : 0;
        int i4 = (hashCode + i) * 31;
        PaymentInputParcel paymentInputParcel = this.paymentInputParcel;
        int i5 = 0;
        int hashCode2 = (i4 + (paymentInputParcel == null ? 0 : paymentInputParcel.hashCode())) * 31;
        PayoutMethodParcel payoutMethodParcel = this.payoutMethodParcel;
        int hashCode3 = (hashCode2 + (payoutMethodParcel == null ? 0 : payoutMethodParcel.hashCode())) * 31;
        AdvancedCheckRateUiModel advancedCheckRateUiModel = this.advancedCheckRateUiModel;
        if (advancedCheckRateUiModel != null) {
            i5 = advancedCheckRateUiModel.hashCode();
        }
        return hashCode3 + i5;
    }

    @Override
    public final String toString() {
        return "SelectCountryFragmentArgs(flowIndicator=" + this.flowIndicator + ", restartFlow=" + this.restartFlow + ", paymentInputParcel=" + this.paymentInputParcel + ", payoutMethodParcel=" + this.payoutMethodParcel + ", advancedCheckRateUiModel=" + this.advancedCheckRateUiModel + ')';
    }
    // The arguments under the names SelectCountryFragment reads them by.
    public final SelectPayoutMethodIndicator getIndicator() {
        return this.flowIndicator;
    }

    public final boolean isFromSendMoneyHomeRecipient() {
        return this.restartFlow;
    }

    public final PaymentInputParcel getPaymentInput() {
        return this.paymentInputParcel;
    }

    public final PayoutMethodParcel getPayoutMethodUiModel() {
        return this.payoutMethodParcel;
    }

    public final AdvancedCheckRateUiModel getAdvancedCheckRate() {
        return this.advancedCheckRateUiModel;
    }
}
