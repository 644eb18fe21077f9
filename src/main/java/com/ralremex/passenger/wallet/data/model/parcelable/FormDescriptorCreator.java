package com.ralremex.passenger.wallet.data.model.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Parcelable creator of ServiceFormData.FormDescriptor, in the
 * style of FormVendorCreator. Reads the fields in the order FormDescriptor.writeToParcel writes
 * them; allowCase comes back from its constant name.
 */
public final class FormDescriptorCreator implements Parcelable.Creator<ServiceFormData.FormDescriptor> {

  @Override
  public final ServiceFormData.FormDescriptor createFromParcel(Parcel parcel) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    return new ServiceFormData.FormDescriptor(parcel.readInt(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readInt() != 0, parcel.createStringArrayList(),
        ServiceFormData.FormDescriptor.AllowCase.valueOf(parcel.readString()));
  }

  @Override
  public final ServiceFormData.FormDescriptor[] newArray(int size) {
    return new ServiceFormData.FormDescriptor[size];
  }
}
