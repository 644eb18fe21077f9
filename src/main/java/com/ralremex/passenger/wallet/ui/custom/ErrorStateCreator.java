/*
 * Restores a PromotionCode Error state by reading back the one int, its text resource, that Error
 * writes.
 */
package com.ralremex.passenger.wallet.ui.custom;

import android.os.Parcel;
import android.os.Parcelable;

public final class ErrorStateCreator implements Parcelable.Creator {
 @Override
 public Object createFromParcel(Parcel parcel) {
  return new PromotionCode.State.Error(parcel.readInt());
 }

 @Override
 public Object[] newArray(int sizeParam) {
  return new PromotionCode.State.Error[sizeParam];
 }
}
