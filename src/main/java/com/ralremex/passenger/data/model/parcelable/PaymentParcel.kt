/*
 * Bundles an advanced check rate parcel with a recipient id so both can be carried through an
 * Android Parcel. writeToParcel writes the nested parcel's fields first and the recipient id last,
 * and the CREATOR reads them back in that same order.
 */
package com.ralremex.passenger.data.model.parcelable

import android.os.Parcel
import android.os.Parcelable

data class PaymentParcel(
    val advancedCheckRateParcel: AdvancedCheckRateParcel,
    val recipientId: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentParcel> = object : Parcelable.Creator<PaymentParcel> {
            override fun createFromParcel(parcel: Parcel): PaymentParcel {
                // The nested parcel must be read first so the recipient id is the next string; a
                // null there fails on the non-null assertion.
                return PaymentParcel(
                    AdvancedCheckRateParcel.CREATOR.createFromParcel(parcel), parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PaymentParcel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        advancedCheckRateParcel.writeToParcel(out, flags)
        out.writeString(recipientId)
    }

}
