/*
 * Wraps a picked file as an optional path, content Uri and file name and moves it through an
 * Android Parcel. writeToParcel writes path, then Uri, then name, and createFromParcel reads them
 * in the same order. Any field may be null and stays null after the round trip.
 */
package com.ralremex.passenger.data.model.parcelable

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class DocumentParcel(
    val filePath: String? = null,
    val uri: Uri? = null,
    val fileName: String? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DocumentParcel> {
        override fun createFromParcel(parcel: Parcel): DocumentParcel {
            return DocumentParcel(
                filePath = parcel.readString(),
                uri = parcel.readParcelable(DocumentParcel::class.java.classLoader),
                fileName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DocumentParcel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(filePath)
        out.writeParcelable(uri, flags)
        out.writeString(fileName)
    }
}
