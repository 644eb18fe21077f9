@file:JvmName("DocumentConfirmationParcelKtExt")

package com.ralremex.passenger.data.model.parcelable

// Kotlin extension forms of the static functions of DocumentConfirmationParcelKt (its Java facade), under the
// names the Kotlin callers import.
fun String?.toDocument() = DocumentConfirmationParcelKt.toDocument(this)
