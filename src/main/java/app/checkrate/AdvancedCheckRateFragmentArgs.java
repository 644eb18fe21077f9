/*
 * Typed arguments for the advanced check-rate screen: a check-rate parcel and a payout-method flow
 * indicator, both required. fromBundle reads them from a Bundle under the keys
 * advancedCheckRateParcel and flowIndicator. It throws IllegalArgumentException for a missing key
 * or a null value, so every instance it returns has both fields set. equals, hashCode and toString
 * work on both fields.
 */
package app.checkrate;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.AdvancedCheckRateParcel;
import com.ralremex.passenger.data.model.parcelable.SelectPayoutMethodIndicator;

import app.ui.dispatch.NavArgs;

import java.io.Serializable;

public final class AdvancedCheckRateFragmentArgs implements NavArgs {
  public final AdvancedCheckRateParcel parcel;

  public final SelectPayoutMethodIndicator flowIndicator;

  public AdvancedCheckRateFragmentArgs(AdvancedCheckRateParcel parcel,
      SelectPayoutMethodIndicator flowIndicator) {
    this.parcel = parcel;
    this.flowIndicator = flowIndicator;
  }

  public static final AdvancedCheckRateFragmentArgs fromBundle(Bundle bundle) {
    AdvancedCheckRateParcel advancedCheckRateParcel;
    SelectPayoutMethodIndicator flowIndicator;
    // When this first check fails, the parcel key counts as absent, and the required-argument
    // exception at the end is thrown because the argument has no default.
    if (o1_2.w(bundle, "bundle", AdvancedCheckRateFragmentArgs.class, "advancedCheckRateParcel")) {
      // This check runs at run time on the declared class, not on the stored value. It passes when
      // the parcel type implements Parcelable or Serializable; otherwise the
      // UnsupportedOperationException is thrown before the Bundle is read.
      if (Parcelable.class.isAssignableFrom(AdvancedCheckRateParcel.class) || Serializable.class.isAssignableFrom(AdvancedCheckRateParcel.class)) {
        advancedCheckRateParcel = (AdvancedCheckRateParcel) bundle.get("advancedCheckRateParcel");
        // A key that is present but mapped to null is rejected here, separately from a missing
        // key, with its own message.
        if (advancedCheckRateParcel == null) {
          throw new IllegalArgumentException("Argument \"advancedCheckRateParcel\" is marked as non-null but was passed a null value.");
        }
      } else {
        throw new UnsupportedOperationException(AdvancedCheckRateParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"advancedCheckRateParcel\" is missing and does not have an android:defaultValue");
    }
    // The indicator is checked with a plain containsKey and also has no default. A missing key or
    // a null value both end in IllegalArgumentException, and the parcel is always read first.
    if (bundle.containsKey("flowIndicator")) {
      if (Parcelable.class.isAssignableFrom(SelectPayoutMethodIndicator.class) || Serializable.class.isAssignableFrom(SelectPayoutMethodIndicator.class)) {
        flowIndicator = (SelectPayoutMethodIndicator) bundle.get("flowIndicator");
        if (flowIndicator == null) {
          throw new IllegalArgumentException("Argument \"flowIndicator\" is marked as non-null but was passed a null value.");
        }
      } else {
        throw new UnsupportedOperationException(SelectPayoutMethodIndicator.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"flowIndicator\" is missing and does not have an android:defaultValue");
    }
    return new AdvancedCheckRateFragmentArgs(advancedCheckRateParcel, flowIndicator);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof AdvancedCheckRateFragmentArgs)) {
        return false;
    }
    AdvancedCheckRateFragmentArgs that = (AdvancedCheckRateFragmentArgs) object;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(parcel, that.parcel)) {
      return false;
    }
    // The indicator is an enum (its ordinal is used in PayoutIndicatorSwitchMap), so == compares
    // it exactly.
    return flowIndicator == that.flowIndicator;
  }

  @Override
  public int hashCode() {
    // fromBundle never leaves either field null. An instance built directly with a null field
    // throws NullPointerException here, while equals still accepts it.
    int result = parcel.hashCode();
    result = 31 * result + flowIndicator.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "AdvancedCheckRateFragmentArgs(advancedCheckRateParcel=" + parcel
        + ", flowIndicator=" + flowIndicator
        + ")";
  }

  /** The flow indicator and the parcel under the names the check-rate callbacks read them by. */
  public final SelectPayoutMethodIndicator getCheckRate() {
    return flowIndicator;
  }

  public final AdvancedCheckRateParcel getPayoutMethod() {
    return parcel;
  }
}
