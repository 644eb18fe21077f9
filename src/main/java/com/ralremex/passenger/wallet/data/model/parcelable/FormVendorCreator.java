/*
 * Rebuilds a FormVendor from a Parcel by reading its name, its label and its options in the order
 * that FormVendor.writeToParcel writes them.
 */
package com.ralremex.passenger.wallet.data.model.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
public final class FormVendorCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    return new ServiceFormData.FormVendor(parcel.readString(), parcel.readString(), parcel.createStringArrayList());
  }

  @Override
  public final Object[] newArray(int size) {
    // Provides the typed array that Parcel needs when it reads arrays of FormVendor.
    return new ServiceFormData.FormVendor[size];
  }
}
