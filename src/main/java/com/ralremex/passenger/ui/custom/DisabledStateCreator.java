/*
 * Rebuilds a Disabled promo-code state from a parcel by reading back the single hint resource int
 * that Disabled.writeToParcel writes.
 */
package com.ralremex.passenger.ui.custom;

import android.os.Parcel;
import android.os.Parcelable;

public final class DisabledStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PromoCodeView.State.Disabled(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new PromoCodeView.State.Disabled[size];
    }
}
