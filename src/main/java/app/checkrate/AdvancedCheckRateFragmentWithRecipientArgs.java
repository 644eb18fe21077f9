/*
 * Typed argument for the check-rate screen with a recipient, holding one required
 * PaymentInputParcel. fromBundle reads it under the key paymentInputParcel and rejects a missing
 * key or a null value with IllegalArgumentException. equals, hashCode and toString depend on that
 * parcel only.
 */
package app.checkrate;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.data.model.parcelable.PaymentInputParcel;

import app.ui.dispatch.NavArgs;

import java.io.Serializable;

public final class AdvancedCheckRateFragmentWithRecipientArgs implements NavArgs {
  public final PaymentInputParcel paymentInputParcel;

  public AdvancedCheckRateFragmentWithRecipientArgs(PaymentInputParcel paymentInputParcel) {
    this.paymentInputParcel = paymentInputParcel;
  }

  public static final AdvancedCheckRateFragmentWithRecipientArgs fromBundle(Bundle bundle) {
    PaymentInputParcel paymentInputParcel;
    // When this check fails, the key counts as absent, and the required-argument exception at the
    // end is thrown because no default exists.
    if (o1_2.w(bundle, "bundle", AdvancedCheckRateFragmentWithRecipientArgs.class, "paymentInputParcel")) {
      // This is a run-time test on the declared parcel class. If it implements neither Parcelable
      // nor Serializable, UnsupportedOperationException is thrown instead of reading the Bundle.
      if (Parcelable.class.isAssignableFrom(PaymentInputParcel.class) || Serializable.class.isAssignableFrom(PaymentInputParcel.class)) {
        paymentInputParcel = (PaymentInputParcel) bundle.get("paymentInputParcel");
        // A present key holding null fails here with a message separate from the missing-key case.
        if (paymentInputParcel == null) {
          throw new IllegalArgumentException("Argument \"paymentInputParcel\" is marked as non-null but was passed a null value.");
        }
      } else {
        throw new UnsupportedOperationException(PaymentInputParcel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"paymentInputParcel\" is missing and does not have an android:defaultValue");
    }
    return new AdvancedCheckRateFragmentWithRecipientArgs(paymentInputParcel);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof AdvancedCheckRateFragmentWithRecipientArgs)) {
        return false;
    }
    AdvancedCheckRateFragmentWithRecipientArgs that = (AdvancedCheckRateFragmentWithRecipientArgs) object;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(paymentInputParcel, that.paymentInputParcel)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // An instance built directly with a null parcel throws NullPointerException here, although
    // equals handles null through areEqual.
    return paymentInputParcel.hashCode();
  }

  @Override
  public String toString() {
    return "AdvancedCheckRateFragmentWithRecipientArgs(paymentInputParcel=" + paymentInputParcel
        + ")";
  }
}
