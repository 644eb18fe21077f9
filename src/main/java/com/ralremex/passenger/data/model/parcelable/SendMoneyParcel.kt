/*
 * Holds the inputs for a money transfer as a Parcelable, in one of two shapes depending on where
 * the transfer starts.
 */
package com.ralremex.passenger.data.model.parcelable

import android.os.Parcelable
import com.ralremex.passenger.common.data.model.parcelable.QrPaymentParcel
import kotlinx.parcelize.Parcelize

/**
 * Sealed, so a when over these two subclasses is exhaustive; the main-flow form holds recipient,
 * quotation and purpose strings, while the receipt form holds an activity ID and ticket info.
 */
sealed class SendMoneyParcel : Parcelable {
    @Parcelize
    data class SendMoneyFromMainFlowParcel(
        val destinationId: String,
        val recipientId: String,
        val quotationSignature: String,
        val relationship: String,
        val remittancePurpose: String,
        val fundSource: String,
        val amount: String,
    ) : SendMoneyParcel()

    @Parcelize
    data class SendMoneyFromTransactionReceiptParcel(
        val activityId: String,
        val ticketInfoParcel: QrPaymentParcel.TicketInfoParcel,
    ) : SendMoneyParcel()
}
