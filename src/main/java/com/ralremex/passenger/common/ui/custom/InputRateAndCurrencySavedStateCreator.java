package com.ralremex.passenger.common.ui.custom;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable creator for InputRateAndCurrency.SavedState. The plain overload restores with a null
 * class loader; the other passes the given loader through.
 */
public final class InputRateAndCurrencySavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "source");
        return new InputRateAndCurrency.SavedState(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return createArray(size);
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        Intrinsics.checkNotNullParameter(parcel, "source");
        return new InputRateAndCurrency.SavedState(parcel, classLoader);
    }

    /**
     * Backs newArray; every slot starts out null.
     */
    public static InputRateAndCurrency.SavedState[] createArray(int size) {
        return new InputRateAndCurrency.SavedState[size];
    }
}
