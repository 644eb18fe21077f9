/*
 * Parcelable that bundles a BillPaymentParcel with the checked-rate model and the current display
 * rate, so that all three travel together. The constructor requires all three to be non-null.
 * equals, hashCode and toString delegate to the three components in a fixed order. writeToParcel
 * writes each component's fields inline in that same order, and the CREATOR must read them back
 * the same way.
 */
package com.ralremex.passenger.wallet.data.model.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralremex.passenger.wallet.ui.billpayment.uimodel.CheckRateBillPaymentUiModel;
import com.ralremex.passenger.wallet.ui.billpayment.uimodel.CurrentRateUiModel;
import kotlin.jvm.internal.Intrinsics;
/** Model wrapper containing bill payment detail and payment info */
public final class CheckRateBillPaymentParcel implements Parcelable {

  /**
   * The Android framework looks up this static field by name to rebuild instances from a Parcel.
   */
  public static final Creator<CheckRateBillPaymentParcel> CREATOR =
      new android.support.v4.media.MediaParcelCreator(27);
  public final BillPaymentParcel billPaymentParcel;

  public final CheckRateBillPaymentUiModel checkRateBillPaymentUiModel;

  public final CurrentRateUiModel currentDisplayRate;

  public CheckRateBillPaymentParcel(
      BillPaymentParcel billPaymentParcel,
      CheckRateBillPaymentUiModel checkRateBillPaymentUiModel,
      CurrentRateUiModel currentDisplayRate) {
    // Any null component fails here, before any field is set.
    Intrinsics.checkNotNullParameter(billPaymentParcel, "billPaymentParcel");
    Intrinsics.checkNotNullParameter(checkRateBillPaymentUiModel, "checkRateBillPaymentUiModel");
    Intrinsics.checkNotNullParameter(currentDisplayRate, "currentDisplayRate");
    this.billPaymentParcel = billPaymentParcel;
    this.checkRateBillPaymentUiModel = checkRateBillPaymentUiModel;
    this.currentDisplayRate = currentDisplayRate;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("CheckRateBillPaymentParcel(billPaymentParcel=");
    builder.append(this.billPaymentParcel);
    builder.append(", checkRateBillPaymentUiModel=");
    builder.append(this.checkRateBillPaymentUiModel);
    builder.append(", currentDisplayRate=");
    builder.append(this.currentDisplayRate);
    builder.append(')');
    return builder.toString();
  }

  @Override
  public final int hashCode() {
    // Folds the three component hashes with the multiplier 31: ((a*31 + b)*31) + c.
    int result = this.billPaymentParcel.hashCode();
    result = (result * 31 + this.checkRateBillPaymentUiModel.hashCode()) * 31;
    return result + this.currentDisplayRate.hashCode();
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof CheckRateBillPaymentParcel)) {
      return false;
    } else {
      CheckRateBillPaymentParcel other = (CheckRateBillPaymentParcel) o;
      // Components are compared in the same order used for hashing and for parcelling.
      if (!Intrinsics.areEqual(this.billPaymentParcel, other.billPaymentParcel)) {
        return false;
      } else if (!Intrinsics.areEqual(
          this.checkRateBillPaymentUiModel, other.checkRateBillPaymentUiModel)) {
        return false;
      } else if (!Intrinsics.areEqual(this.currentDisplayRate, other.currentDisplayRate)) {
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // Each component writes its fields directly into this parcel, with no class name in front. The
    // reader must therefore know each component's type and rebuild them in exactly this order.
    this.billPaymentParcel.writeToParcel(out, flags);
    this.checkRateBillPaymentUiModel.writeToParcel(out, flags);
    this.currentDisplayRate.writeToParcel(out, flags);
  }
}
