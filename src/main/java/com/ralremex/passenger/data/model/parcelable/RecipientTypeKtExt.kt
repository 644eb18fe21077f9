@file:JvmName("RecipientTypeKtExt")

package com.ralremex.passenger.data.model.parcelable

import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryType

// Kotlin extension forms of the static functions of RecipientTypeKt (its Java facade), under the
// names the Kotlin callers import.
fun RecipientType?.toBeneficiaryType() = RecipientTypeKt.toBeneficiaryType(this)
fun BeneficiaryType?.toRecipientType() = RecipientTypeKt.toRecipientType(this)
