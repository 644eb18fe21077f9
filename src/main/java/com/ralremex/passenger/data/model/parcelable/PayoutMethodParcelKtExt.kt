@file:JvmName("PayoutMethodParcelKtExt")

package com.ralremex.passenger.data.model.parcelable

import com.ralremex.passenger.ui.checkrate.advanced.uimodel.AdvancedCheckRateUiModel
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel

// Kotlin extension forms of the static functions of PayoutMethodParcelKt (its Java facade), under the
// names the Kotlin callers import.
fun PayoutMethodUiModel?.toPayoutMethodParcel(advancedCheckRateUiModel: AdvancedCheckRateUiModel?, payoutFormTypeName: String?) = PayoutMethodParcelKt.toPayoutMethodParcel(this, advancedCheckRateUiModel, payoutFormTypeName)
val List<RecipientType>?.hasOnlyIndividualType get() = PayoutMethodParcelKt.getHasOnlyIndividualType(this)
