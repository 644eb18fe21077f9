/*
 * Rebuilds a Warning promo-code state from a parcel by reading back the single error text resource
 * int that Warning.writeToParcel writes.
 */
package com.ralremex.passenger.ui.custom;

import android.os.Parcel;
import android.os.Parcelable;

public final class WarningStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PromoCodeView.State.Warning(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new PromoCodeView.State.Warning[size];
    }
}
