/*
 * Carries passport MRZ data, portrait and signature bitmaps, and the image paths and URLs between
 * Android components as a Parcelable. writeToParcel writes every field in one fixed order, and the
 * Parcel constructor, called through CREATOR, reads them back in that same order. Dates go through
 * Java serialization, bitmaps as nested Parcelables, and the address as a string list. Adding,
 * removing or reordering a field means changing both sides together.
 */
package com.ralremex.passenger.data.model.parcelable

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PassportMrzParcel(
    val passportImagePath: String? = null,
    val passportImageUrl: String? = null,
    val portraitImageBitmap: Bitmap?,
    val firstNameAndMiddleName: String,
    val lastName: String,
    val dateOfBirth: Date?,
    val gender: String,
    val personalNumber: String,
    val nationalityAlpha3Code: String,
    val permanentAddress: List<String>,
    val passportNumber: String,
    val dateOfIssue: Date?,
    val dateOfExpiry: Date?,
    val issuerAuthority: String,
    val documentType: String,
    val signatureImageBitmap: Bitmap? = null,
    val signatureImageUrl: String? = null
) : Parcelable {
    /**
     * Each read must match the position of the same field in writeToParcel. The !! calls throw
     * NullPointerException if a non-null field somehow reads back as null, so a mismatched order
     * fails here instead of yielding a half-filled object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable<Bitmap>(PassportMrzParcel::class.java.getClassLoader()),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date?,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable<Bitmap>(PassportMrzParcel::class.java.getClassLoader()),
        parcel.readString()
    )

    /**
     * Exact, case-sensitive match, so "tha" or "THA " gives false.
     */
    val isThai: Boolean
        get() = nationalityAlpha3Code == "THA"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(passportImagePath)
        parcel.writeString(passportImageUrl)
        // A null bitmap is written as a null marker, and readParcelable then returns null, which
        // keeps the optional portrait optional across the round trip.
        parcel.writeParcelable(portraitImageBitmap, flags)
        parcel.writeString(firstNameAndMiddleName)
        parcel.writeString(lastName)
        // Date is Serializable, so a null date survives; the constructor's cast to Date? restores
        // it.
        parcel.writeSerializable(dateOfBirth)
        parcel.writeString(gender)
        parcel.writeString(personalNumber)
        parcel.writeString(nationalityAlpha3Code)
        // Read back with createStringArrayList, so the order of the address lines is preserved.
        parcel.writeStringList(permanentAddress)
        parcel.writeString(passportNumber)
        parcel.writeSerializable(dateOfIssue)
        parcel.writeSerializable(dateOfExpiry)
        parcel.writeString(issuerAuthority)
        parcel.writeString(documentType)
        parcel.writeParcelable(signatureImageBitmap, flags)
        parcel.writeString(signatureImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild the object, so the companion must
     * keep this name.
     */
    companion object CREATOR : Parcelable.Creator<PassportMrzParcel> {
        override fun createFromParcel(parcel: Parcel): PassportMrzParcel {
            return PassportMrzParcel(parcel)
        }

        override fun newArray(size: Int): Array<PassportMrzParcel?> {
            return arrayOfNulls(size)
        }
    }
}
