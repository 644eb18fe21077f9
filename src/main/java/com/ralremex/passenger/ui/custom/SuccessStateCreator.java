/*
 * Rebuilds a Success promo-code state from a parcel by reading only the amount model that
 * Success.writeToParcel writes. newArray gives typed Success arrays.
 */
package com.ralremex.passenger.ui.custom;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralremex.passenger.data.model.data.AmountCurrencyUiModel;

public final class SuccessStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new PromoCodeView.State.Success(AmountCurrencyUiModel.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int size) {
        return new PromoCodeView.State.Success[size];
    }
}
