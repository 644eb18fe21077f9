/*
 * Rebuilds a PromotionCode Disabled state from the single int hint resource that Disabled writes,
 * and allocates Disabled arrays.
 */
package com.ralremex.passenger.wallet.ui.custom;

import android.os.Parcel;
import android.os.Parcelable;

public final class DisabledStateCreator implements Parcelable.Creator {
 @Override
 public Object createFromParcel(Parcel parcel) {
  return new PromotionCode.State.Disabled(parcel.readInt());
 }

 @Override
 public Object[] newArray(int sizeParam) {
  return new PromotionCode.State.Disabled[sizeParam];
 }
}
