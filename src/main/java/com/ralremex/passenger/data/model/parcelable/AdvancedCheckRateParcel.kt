/*
 * Packs the advanced check-rate inputs into a Parcel and rebuilds them in the same field order.
 * The country is nested as its own Parcelable, and the recipient types reuse the count-plus-names
 * layout. The remittance purposes go through the platform string-list helpers.
 */
package com.ralremex.passenger.data.model.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel

data class AdvancedCheckRateParcel(
    val destinationId: String,
    val country: CountryUiModel,
    val currency: String,
    val payoutMethod: String,
    val updatedAt: String?,
    val minimumAmount: String,
    val recipientTypes: List<RecipientType>,
    val selectedRecipientType: RecipientType,
    val remittancePurposes: List<String>,
    val promoCode: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable<CountryUiModel>(AdvancedCheckRateParcel::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        mutableListOf<RecipientType>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(RecipientType.valueOf(parcel.readString()!!))
            }
        },
        RecipientType.valueOf(parcel.readString()!!),
        parcel.createStringArrayList()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(destinationId)
        parcel.writeParcelable(country, flags)
        parcel.writeString(currency)
        parcel.writeString(payoutMethod)
        parcel.writeString(updatedAt)
        parcel.writeString(minimumAmount)
        parcel.writeInt(recipientTypes.size)
        recipientTypes.forEach { parcel.writeString(it.name) }
        parcel.writeString(selectedRecipientType.name)
        parcel.writeStringList(remittancePurposes)
        parcel.writeString(promoCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdvancedCheckRateParcel> {
        override fun createFromParcel(parcel: Parcel): AdvancedCheckRateParcel {
            return AdvancedCheckRateParcel(parcel)
        }

        override fun newArray(size: Int): Array<AdvancedCheckRateParcel?> {
            return arrayOfNulls(size)
        }
    }
}
