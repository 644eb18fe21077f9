/*
 * Carries a chosen payout destination, its amounts, recipient types, form data and option lists
 * between Android components by flattening them into a Parcel. writeToParcel writes each field in
 * a fixed sequence, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same sequence, so the two must always change together.
 */
package com.ralremex.passenger.data.model.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel

data class PayoutMethodParcel(
    val destinationId: String,
    val country: CountryUiModel,
    val currency: String,
    val payoutMethod: String,
    val updatedAt: String?,
    val totalAmount: String,
    val depositAmount: String,
    val recipientTypes: List<RecipientType>,
    val selectedRecipientType: RecipientType,
    val payoutFormData: PayoutFormData,
    val remittancePurposes: List<String>,
    val sourceOfFunds: List<String>,
    val promoCode: String?,
    val timeToMoney: Int,
    val timeToMoneyUnit: String
) : Parcelable {

    /**
     * Reads fields strictly in the order writeToParcel wrote them; each !! turns a missing
     * required value into a NullPointerException, while updatedAt and promoCode may come back
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(PayoutMethodParcel::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        // Recipient types are stored as a count followed by their enum names
        List(parcel.readInt()) { RecipientType.valueOf(parcel.readString()!!) },
        RecipientType.valueOf(parcel.readString()!!),
        PayoutFormData.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(destinationId)
        // Country is written together with its class name, which readParcelable in the constructor
        // resolves through this class's class loader.
        parcel.writeParcelable(country, flags)
        parcel.writeString(currency)
        parcel.writeString(payoutMethod)
        parcel.writeString(updatedAt)
        parcel.writeString(totalAmount)
        parcel.writeString(depositAmount)
        // The count goes first so the constructor knows how many names follow; two recipient types
        // are written as 2 followed by two name strings.
        parcel.writeInt(recipientTypes.size)
        for (type in recipientTypes) {
            parcel.writeString(type.name)
        }
        parcel.writeString(selectedRecipientType.name)
        // Form data is written inline without a class name, so the constructor must read it
        // through PayoutFormData.CREATOR rather than readParcelable.
        payoutFormData.writeToParcel(parcel, flags)
        parcel.writeStringList(remittancePurposes)
        parcel.writeStringList(sourceOfFunds)
        parcel.writeString(promoCode)
        parcel.writeInt(timeToMoney)
        parcel.writeString(timeToMoneyUnit)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PayoutMethodParcel> {
        override fun createFromParcel(parcel: Parcel): PayoutMethodParcel {
            return PayoutMethodParcel(parcel)
        }

        override fun newArray(size: Int): Array<PayoutMethodParcel?> {
            return arrayOfNulls(size)
        }
    }
}
