package com.ralremex.passenger.wallet.ui.billpayment.uimodel

import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel
import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryType
import com.ralremex.passenger.wallet.ui.custom.PromotionCode

/**
 * CheckRateBillPaymentUiModel built with the parameter names the bill-payment check-rate handlers use
 * (Kotlin callers name them; the model's own constructor is Java and takes them in its field order).
 */
fun CheckRateBillPaymentUiModel(
    containsNext: Boolean,
    depositAmount: String,
    depositCurrency: String,
    transactionDepositAmount: String,
    receiveAmount: String,
    receiveCurrency: String,
    feeAmount: String,
    feeCurrency: String,
    taxAmount: String,
    taxCurrency: String,
    taxRate: String,
    exchangeRate: String,
    sellCurrency: String,
    sendAmount: String,
    sendCurrency: String,
    signature: String,
    id: String,
    payoutLabel: String,
    modifiers: List<Any?>,
    promotionCodeUiModel: PromotionCode.State?,
    beneficiaryId: String?,
    country: CountryUiModel?,
    selectedBeneficiaryType: BeneficiaryType,
): CheckRateBillPaymentUiModel = CheckRateBillPaymentUiModel(
    containsNext, depositAmount, depositCurrency, transactionDepositAmount, receiveAmount, receiveCurrency,
    feeAmount, feeCurrency, taxAmount, taxCurrency, taxRate, exchangeRate, sellCurrency, sendAmount, sendCurrency,
    signature, selectedBeneficiaryType, id, payoutLabel, ArrayList(modifiers), promotionCodeUiModel, beneficiaryId, country
)
