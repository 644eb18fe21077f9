/*
 * Builds AdvancedCheckRateParcel values from three sources: a payout-method UI model, a
 * PayoutMethodParcel and a PaymentInputParcel. The first two share the same mapping. They pass
 * updatedAt through c_2.g only when it is non-null, and minimumAmount through c_2.z with the
 * argument 2. The third fills the fields it lacks with fixed values.
 */
@file:JvmName("AdvancedCheckRateParcelKt")

package com.ralremex.passenger.data.model.parcelable

import com.bumptech.glide.c_2
import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel
import com.ralremex.passenger.ui.checkrate.select.payout.uimodel.PayoutMethodUiModel

fun PayoutMethodUiModel.toAdvancedCheckRateParcel(
    minimumAmount: String? = null,
    recipientType: RecipientType
): AdvancedCheckRateParcel {
    return AdvancedCheckRateParcel(
        destinationId = this.destinationId,
        country = this.country,
        currency = this.currency,
        payoutMethod = this.payoutMethod,
        updatedAt = this.updatedAt?.let { c_2.g(it, "dd MMM - HH : mm", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "GMT") },
        minimumAmount = c_2.z(minimumAmount ?: this.minimumAmount, 2),
        recipientTypes = this.recipientTypes as List<RecipientType>,
        selectedRecipientType = recipientType,
        remittancePurposes = this.remittancePurposes as List<String>,
        promoCode = this.promoCode
    )
}

fun PayoutMethodParcel.toAdvancedCheckRateParcel(
    recipientType: RecipientType
): AdvancedCheckRateParcel {
    return AdvancedCheckRateParcel(
        destinationId = this.destinationId,
        country = this.country,
        currency = this.currency,
        payoutMethod = this.payoutMethod,
        updatedAt = this.updatedAt?.let { c_2.g(it, "dd MMM - HH : mm", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "GMT") },
        minimumAmount = c_2.z(this.totalAmount, 2),
        recipientTypes = this.recipientTypes,
        selectedRecipientType = recipientType,
        remittancePurposes = this.remittancePurposes,
        promoCode = this.promoCode
    )
}

fun PaymentInputParcel.toAdvancedCheckRateParcel(): AdvancedCheckRateParcel {
    return AdvancedCheckRateParcel(
        destinationId = this.destinationId,
        country = CountryUiModel(this.country, this.country, false),
        currency = this.currency,
        payoutMethod = this.payoutMethod,
        updatedAt = "",
        minimumAmount = this.totalAmount?.let { c_2.z(it, 2) }.orEmpty(),
        recipientTypes = listOf(this.recipientType),
        selectedRecipientType = this.recipientType,
        remittancePurposes = listOf(""),
        promoCode = null
    )
}
