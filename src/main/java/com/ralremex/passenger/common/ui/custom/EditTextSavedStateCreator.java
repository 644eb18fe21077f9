/*
 * Parcelable creator that rebuilds AppEditTextInputLayout.SavedState from a parcel. The
 * one-argument createFromParcel passes a null class loader while the class-loader variant forwards
 * the given one; both reject a null parcel. newArray delegates to createArray for a correctly
 * typed array.
 */
package com.ralremex.passenger.common.ui.custom;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EditTextSavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "source");
        return new AppEditTextInputLayout.SavedState(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return createArray(size);
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        Intrinsics.checkNotNullParameter(parcel, "source");
        return new AppEditTextInputLayout.SavedState(parcel, classLoader);
    }

    /**
     * Returns an array of nulls of the requested size; a negative size throws
     * NegativeArraySizeException.
     */
    public static AppEditTextInputLayout.SavedState[] createArray(int size) {
        return new AppEditTextInputLayout.SavedState[size];
    }
}
