package com.ralremex.passenger.ui.checkrate.select.payout.uimodel

import com.ralremex.passenger.data.model.parcelable.PayoutFormData

/**
 * The data-class copy that the Kotlin callers make of the Java PayoutMethodUiModel (named
 * arguments); the fields not given are kept.
 */
fun PayoutMethodUiModel.copy(
    recipientTypes: List<*> = this.recipientTypes,
    payoutFormData: PayoutFormData = this.payoutFormData,
    remittancePurposes: List<*> = this.remittancePurposes,
    sourceOfFunds: List<*> = this.sourceOfFunds,
    promoCode: String? = this.promoCode,
    sendAmount: String? = this.sendAmount,
    isChecked: Boolean = this.isChecked,
): PayoutMethodUiModel =
    PayoutMethodUiModel(
        destinationId, currency, country, updatedAt, minimumAmount, payoutMethod, paymentMethodImageRes,
        recipientTypes, payoutFormData, remittancePurposes, sourceOfFunds, promoCode, sendAmount,
        timeToMoney, timeToMoneyUnit, isChecked
    )
