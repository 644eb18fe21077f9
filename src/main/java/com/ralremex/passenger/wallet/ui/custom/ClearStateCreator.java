/*
 * Rebuilds a PromotionCode Clear state from a parcel. It reads back the single parcelable amount
 * model that Clear writes, using the Clear class loader, and allocates arrays of Clear.
 */
package com.ralremex.passenger.wallet.ui.custom;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralremex.passenger.common.ui.custom.checkrate.uimodel.AmountCurrencyUiModel;

public final class ClearStateCreator implements Parcelable.Creator {
 @Override
 public Object createFromParcel(Parcel parcel) {
  return new PromotionCode.State.Clear((AmountCurrencyUiModel)parcel.readParcelable(PromotionCode.State.Clear.class.getClassLoader()));
 }

 @Override
 public Object[] newArray(int sizeParam) {
  return new PromotionCode.State.Clear[sizeParam];
 }
}
