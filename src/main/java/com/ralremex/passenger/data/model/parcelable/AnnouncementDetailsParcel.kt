/*
 * Carries an announcement's title, date, image URL and content through an Android Parcel as four
 * strings. writeToParcel writes them in a fixed order and CREATOR reads them back in that same
 * order, so the two must be changed together.
 */
package com.ralremex.passenger.data.model.parcelable

import android.os.Parcel
import android.os.Parcelable

data class AnnouncementDetailsParcel(
    val title: String,
    val date: String,
    val imageUrl: String,
    val content: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<AnnouncementDetailsParcel> {
        override fun createFromParcel(parcel: Parcel): AnnouncementDetailsParcel {
            // Each readString result is asserted non-null, so a parcel holding a null string in
            // any slot throws instead of building the object.
            return AnnouncementDetailsParcel(
                title = parcel.readString()!!,
                date = parcel.readString()!!,
                imageUrl = parcel.readString()!!,
                content = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AnnouncementDetailsParcel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(date)
        out.writeString(imageUrl)
        out.writeString(content)
    }
}
