/*
 * Rebuilds a PromoCodeView Clear state from a parcel by reading only its amount model, the same
 * data Clear.writeToParcel writes. newArray supplies typed Clear arrays.
 */
package com.ralremex.passenger.ui.custom;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralremex.passenger.data.model.data.AmountCurrencyUiModel;

public final class ClearStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PromoCodeView.State.Clear(AmountCurrencyUiModel.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int size) {
        return new PromoCodeView.State.Clear[size];
    }
}
