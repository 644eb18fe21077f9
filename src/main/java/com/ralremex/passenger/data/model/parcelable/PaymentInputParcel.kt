/*
 * Packages the recipient, destination, currency, payout method, country and an optional total
 * amount so they can be passed between Android components as a Parcelable. The Parcel constructor
 * reads the fields in the same order writeToParcel writes them, with the enum carried by its name.
 */
package com.ralremex.passenger.data.model.parcelable

import android.os.Parcel
import android.os.Parcelable

data class PaymentInputParcel(
    val recipientId: String,
    val destinationId: String,
    val recipientType: RecipientType,
    val currency: String,
    val payoutMethod: String,
    val country: String,
    val totalAmount: String? = null
)  : Parcelable {

    /**
     * If the stored name does not match a current RecipientType constant, valueOf throws
     * IllegalArgumentException and unparceling fails.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        RecipientType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recipientId)
        parcel.writeString(destinationId)
        // Stored as the constant's name string, which the constructor turns back into the enum
        // with valueOf.
        parcel.writeString(recipientType.name)
        parcel.writeString(currency)
        parcel.writeString(payoutMethod)
        parcel.writeString(country)
        // This may be null, so it is read without !!.
        parcel.writeString(totalAmount)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentInputParcel> {
        override fun createFromParcel(parcel: Parcel): PaymentInputParcel = PaymentInputParcel(parcel)
        override fun newArray(size: Int): Array<PaymentInputParcel?> = arrayOfNulls(size)
    }
}
