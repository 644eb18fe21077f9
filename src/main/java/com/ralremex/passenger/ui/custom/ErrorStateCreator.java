/*
 * Rebuilds an Error promo-code state from a parcel, reading the error text resource int first and
 * then the amount model, the order Error.writeToParcel writes them.
 */
package com.ralremex.passenger.ui.custom;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralremex.passenger.data.model.data.AmountCurrencyUiModel;

public final class ErrorStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PromoCodeView.State.Error(parcel.readInt(), AmountCurrencyUiModel.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int size) {
        return new PromoCodeView.State.Error[size];
    }
}
