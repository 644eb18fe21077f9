@file:JvmName("PayoutMethodKtExt")

package com.ralremex.passenger.data.model.uimodel.shared

// Kotlin extension forms of the static functions of PayoutMethodKt (its Java facade), under the
// names the Kotlin callers import.
fun PayoutMethod?.getDataFromField(str: String?) = PayoutMethodKt.getDataFromField(this, str)
