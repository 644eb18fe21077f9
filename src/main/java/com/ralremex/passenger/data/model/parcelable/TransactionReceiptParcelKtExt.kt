@file:JvmName("TransactionReceiptParcelKtExt")

package com.ralremex.passenger.data.model.parcelable

import transaction.uimodel.TransactionHistoryUiModel

// Kotlin extension forms of the static functions of TransactionReceiptParcelKt (its Java facade), under the
// names the Kotlin callers import.
fun TransactionHistoryUiModel?.toTransactionReceiptParcel() = TransactionReceiptParcelKt.toTransactionReceiptParcel(this)
