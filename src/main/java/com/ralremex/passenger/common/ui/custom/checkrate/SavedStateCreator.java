package com.ralremex.passenger.common.ui.custom.checkrate;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Rebuilds InputRateWithCurrency.SavedState from a parcel. The plain overload passes a null loader
 * and the ClassLoaderCreator overload forwards the loader it is given.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    /**
     * The array size comes straight from the caller, and every element starts as null.
     */
    public static InputRateWithCurrency.SavedState[] newSavedStateArray(int i) {
        return new InputRateWithCurrency.SavedState[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "source");
        return new InputRateWithCurrency.SavedState(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return newSavedStateArray(i);
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        Intrinsics.checkNotNullParameter(parcel, "source");
        return new InputRateWithCurrency.SavedState(parcel, classLoader);
    }
}
