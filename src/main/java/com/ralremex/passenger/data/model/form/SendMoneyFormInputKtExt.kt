@file:JvmName("SendMoneyFormInputKtExt")

package com.ralremex.passenger.data.model.form

// Kotlin extension forms of the static functions of SendMoneyFormInputKt (its Java facade), under the
// names the Kotlin callers import.
fun SendMoneyFormInput?.toSendMoneyFromMainFlowParcel() = SendMoneyFormInputKt.toSendMoneyFromMainFlowParcel(this)
