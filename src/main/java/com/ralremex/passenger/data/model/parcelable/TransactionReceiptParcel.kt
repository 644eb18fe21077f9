/*
 * Two Parcelable receipt forms share a sealed parent: one holds only a ticket id, and the other
 * holds the full receipt plus checks on whether an on-hold or unpaid transaction is still before
 * its expiry. Each form writes its fields one after another in writeToParcel, and its nested
 * Creator reads them back in the same order to rebuild the object. Enums are sent as their names
 * and restored with valueOf. Amount fields are nested Parcelables rebuilt through the parcelize
 * creator. A Parcel stores no field names, so the write order and the read order must stay in
 * step.
 */
package com.ralremex.passenger.data.model.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.bumptech.glide.c_2
import com.ralremex.passenger.data.model.data.AmountCurrencyUiModel
import com.ralremex.passenger.ui.transaction.history.uimodel.TransactionStatus
import java.util.Date
import kotlinx.parcelize.parcelableCreator

sealed class TransactionReceiptParcel : Parcelable {

    data class WithId(
        val ticketId: String,
    ) : TransactionReceiptParcel() {

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<WithId> = Creator()
        }

        class Creator : Parcelable.Creator<WithId> {
            override fun createFromParcel(parcel: Parcel): WithId {
                // Reads the one string that writeToParcel wrote. The non-null assertion cannot
                // fail on data from writeToParcel, because ticketId is non-null.
                return WithId(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WithId?> {
                return arrayOfNulls(size)
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(ticketId)
        }
    }

    /**
     * Only destinationId, payoutMethod and promoCode are nullable, and only these are read without
     * a non-null assertion.
     */
    data class Detail(
        val ticketId: String,
        val recipientId: String,
        val destinationId: String?,
        val recipientType: RecipientType,
        val createdDate: String,
        val expiredDate: String,
        val currentState: String,
        val status: TransactionStatus,
        val recipientName: String,
        val recipientNameAcronym: String,
        val payoutMethod: String?,
        val country: String,
        val rate: String,
        val receiveAmountCurrency: AmountCurrencyUiModel,
        val sendAmountCurrency: AmountCurrencyUiModel,
        val convertedAmountCurrency: AmountCurrencyUiModel,
        val totalAmountCurrency: AmountCurrencyUiModel,
        val feeAmountCurrency: AmountCurrencyUiModel,
        val taxAmountCurrency: AmountCurrencyUiModel,
        val taxRate: String,
        val promoCode: String?
    ) : TransactionReceiptParcel() {

        // An expiry date that cannot be parsed counts as expired.
        private fun isNotExpired() =
            Date().time < (c_2.y(expiredDate, "dd MMM yyyy - HH : mm", 1)?.time ?: -1L)

        /**
         * Returns true only if the status is ON_HOLD and the current time is before the parsed
         * expiry. Because && short-circuits, the expiry date is parsed only after the status
         * matches.
         */
        fun isOnHoldAndNotExpired() =
            status == TransactionStatus.ON_HOLD && isNotExpired()

        /**
         * Works like the on-hold check but matches UNPAID.
         */
        fun isUnpaidAndNotExpired() =
            status == TransactionStatus.UNPAID && isNotExpired()


        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Detail> = Creator()
        }

        class Creator : Parcelable.Creator<Detail> {
            override fun createFromParcel(parcel: Parcel): Detail {
                // The arguments are positional, so this sequence must match writeToParcel line for
                // line. For example, if recipientType were written before destinationId, valueOf
                // would receive the destination id and throw IllegalArgumentException.
                return Detail(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    RecipientType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    TransactionStatus.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcelableCreator<AmountCurrencyUiModel>().createFromParcel(parcel),
                    parcelableCreator<AmountCurrencyUiModel>().createFromParcel(parcel),
                    parcelableCreator<AmountCurrencyUiModel>().createFromParcel(parcel),
                    parcelableCreator<AmountCurrencyUiModel>().createFromParcel(parcel),
                    parcelableCreator<AmountCurrencyUiModel>().createFromParcel(parcel),
                    parcelableCreator<AmountCurrencyUiModel>().createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Detail?> {
                return arrayOfNulls(size)
            }

        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * writeString accepts null for the three nullable properties, and the reader restores them
         * with a plain readString.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(ticketId)
            out.writeString(recipientId)
            out.writeString(destinationId)
            // Only the enum name is stored, so renaming a RecipientType or TransactionStatus
            // constant breaks the reading of parcels already written with the old name.
            out.writeString(recipientType.name)
            out.writeString(createdDate)
            out.writeString(expiredDate)
            out.writeString(currentState)
            out.writeString(status.name)
            out.writeString(recipientName)
            out.writeString(recipientNameAcronym)
            out.writeString(payoutMethod)
            out.writeString(country)
            out.writeString(rate)
            // Amounts are written inline, with no class name and no null marker. For that reason
            // the reader calls the matching creator directly, and these properties cannot be null.
            receiveAmountCurrency.writeToParcel(out, flags)
            sendAmountCurrency.writeToParcel(out, flags)
            convertedAmountCurrency.writeToParcel(out, flags)
            totalAmountCurrency.writeToParcel(out, flags)
            feeAmountCurrency.writeToParcel(out, flags)
            taxAmountCurrency.writeToParcel(out, flags)
            out.writeString(taxRate)
            out.writeString(promoCode)
        }


    }
}
