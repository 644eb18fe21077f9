@file:JvmName("PaymentParcelKtExt")

package com.ralremex.passenger.data.model.parcelable

// Kotlin extension forms of the static functions of PaymentParcelKt (its Java facade), under the
// names the Kotlin callers import.
fun PaymentInputParcel?.toPaymentParcel() = PaymentParcelKt.toPaymentParcel(this)
