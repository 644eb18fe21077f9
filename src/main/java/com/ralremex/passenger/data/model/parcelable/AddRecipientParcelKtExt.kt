@file:JvmName("AddRecipientParcelKtExt")

package com.ralremex.passenger.data.model.parcelable

import com.ralremex.passenger.data.model.form.SendMoneyFormInput
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel

// Kotlin extension forms of the static functions of AddRecipientParcelKt (its Java facade), under the
// names the Kotlin callers import.
fun PayoutMethodUiModel?.toAddRecipientParcel() = AddRecipientParcelKt.toAddRecipientParcel(this)
fun SendMoneyFormInput?.toAddRecipientParcel() = AddRecipientParcelKt.toAddRecipientParcel(this)
