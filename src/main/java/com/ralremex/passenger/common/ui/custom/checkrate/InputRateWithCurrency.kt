/*
 * Parcels a SparseArray of child view states after the fields that AbsSavedState writes, and
 * rebuilds it through the CREATOR when the state is restored.
 */
package com.ralremex.passenger.common.ui.custom.checkrate

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import androidx.customview.view.AbsSavedState

class InputRateWithCurrency {
    internal class SavedState : AbsSavedState {
        val viewStates: SparseArray<Any>?

        @Suppress("DEPRECATION")
        constructor(
            source: Parcel,
            loader: ClassLoader?
        ) : super(source, loader) {
            // Reads with this class's own class loader rather than the loader argument; values
            // must come after the superclass fields, matching the order in writeToParcel.
            viewStates = source.readSparseArray(SavedState::class.java.classLoader as ClassLoader)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeSparseArray(viewStates)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = SavedStateCreator() as Parcelable.ClassLoaderCreator<SavedState>
        }
    }
}
