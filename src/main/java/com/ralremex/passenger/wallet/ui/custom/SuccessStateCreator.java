/*
 * Restores a PromotionCode Success state by reading its amount model with the Success class
 * loader. The model is read from the position Success.writeToParcel wrote it, and the creator
 * allocates Success arrays.
 */
package com.ralremex.passenger.wallet.ui.custom;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralremex.passenger.common.ui.custom.checkrate.uimodel.AmountCurrencyUiModel;

public final class SuccessStateCreator implements Parcelable.Creator {
 @Override
 public Object createFromParcel(Parcel parcel) {
  return new PromotionCode.State.Success((AmountCurrencyUiModel)parcel.readParcelable(PromotionCode.State.Success.class.getClassLoader()));
 }

 @Override
 public Object[] newArray(int sizeParam) {
  return new PromotionCode.State.Success[sizeParam];
 }
}
