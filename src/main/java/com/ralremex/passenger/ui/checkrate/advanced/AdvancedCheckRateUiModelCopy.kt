package com.ralremex.passenger.ui.checkrate.advanced

import com.ralremex.passenger.common.data.model.data.ModifierUiModel
import com.ralremex.passenger.ui.checkrate.advanced.uimodel.AdvancedCheckRateUiModel

/**
 * The copy the check-rate screen makes when the promo code is cleared. The model holds no
 * discount amount or fee of its own, so those arguments change nothing; the modifiers are
 * replaced and every other value is kept.
 */
fun AdvancedCheckRateUiModel.copy(
    discountAmount: String,
    discountFee: String,
    modifiers: List<ModifierUiModel>
): AdvancedCheckRateUiModel = AdvancedCheckRateUiModel(
    depositAmount, originalDepositAmount, receiveAmount, totalFee, tax, taxRate, rate, currency,
    convertedAmount, signature, selectedRecipientType, payoutMethod, modifiers, promoCodeState,
    promoCode, country, destinationId, rateUpdatedAt, timeToMoney, timeToMoneyUnit
)
