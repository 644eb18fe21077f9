/*
 * Supplies the parcel creator for InputAmountTitleErrorView.SavedState. Any class loader the
 * framework offers is passed straight to the SavedState constructor.
 */
package com.ralremex.passenger.wallet.ui.custom;

import android.os.Parcel;
import android.os.Parcelable;

public final class InputAmountTitleErrorViewSavedStateCreator implements Parcelable.ClassLoaderCreator {
 /**
  * Shared by newArray, and callers can use it to allocate typed SavedState arrays without a
  * creator instance.
  */
 public static InputAmountTitleErrorView.SavedState[] newSavedStateArray(int size) {
  return new InputAmountTitleErrorView.SavedState[size];
 }

 @Override
 public Object createFromParcel(Parcel source) {
  // The one-argument form hands the constructor a null loader.
  return new InputAmountTitleErrorView.SavedState(source, (ClassLoader)null);
 }

 @Override
 public Object createFromParcel(Parcel source, ClassLoader loader) {
  return new InputAmountTitleErrorView.SavedState(source, loader);
 }

 @Override
 public Object[] newArray(int size) {
  return newSavedStateArray(size);
 }
}
