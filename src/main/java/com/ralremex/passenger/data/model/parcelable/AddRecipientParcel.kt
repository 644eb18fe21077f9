/*
 * Carries add-recipient screen data as a Parcelable: writeToParcel flattens every field in a fixed
 * order, and the private Parcel constructor, reached through CREATOR, reads them back in that same
 * order. The enum list is stored as a count followed by each constant's name. The optional
 * selected type is stored as a 0/1 presence flag, followed by its name when present.
 */
package com.ralremex.passenger.data.model.parcelable

import android.os.Parcel
import android.os.Parcelable

data class AddRecipientParcel(
    val destinationId: String,
    val countryCode: String,
    val currency: String,
    val paymentMethodImageRes: Int,
    val payoutMethod: String,
    val paymentMethodTitle: String,
    val recipientTypes: List<RecipientType>,
    val payoutFormData: PayoutFormData,
    val selectedRecipientType: RecipientType? = null
) : Parcelable {
    /**
     * Reads must mirror writeToParcel step for step. A null string where one is required fails at
     * the !!, and an unknown enum name makes valueOf throw.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<RecipientType>().apply {
            // For two recipient types the parcel holds 2 and then two names, so this loop reads
            // exactly two strings before moving on.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(RecipientType.valueOf(parcel.readString()!!))
            }
        },
        // Written inline by writeToParcel, without a class name
        PayoutFormData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else RecipientType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(destinationId)
        parcel.writeString(countryCode)
        parcel.writeString(currency)
        parcel.writeInt(paymentMethodImageRes)
        parcel.writeString(payoutMethod)
        parcel.writeString(paymentMethodTitle)
        parcel.writeInt(recipientTypes.size)
        recipientTypes.forEach { parcel.writeString(it.name) }
        payoutFormData.writeToParcel(parcel, flags)
        if (selectedRecipientType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(selectedRecipientType.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddRecipientParcel> {
        override fun createFromParcel(parcel: Parcel): AddRecipientParcel {
            return AddRecipientParcel(parcel)
        }

        override fun newArray(size: Int): Array<AddRecipientParcel?> {
            return arrayOfNulls(size)
        }
    }
}
