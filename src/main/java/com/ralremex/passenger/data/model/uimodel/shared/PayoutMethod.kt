/*
 * Describes one payout option by currency, method and country, holding nullable cash, card,
 * wallet, delivery and bank details plus an optional contact number.
 */
package com.ralremex.passenger.data.model.uimodel.shared

import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel
import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponse

data class PayoutMethod(
    val currency: String,
    val method: String,
    val country: CountryUiModel,
    val cash: BeneficiaryResponse.Cash?,
    val card: BeneficiaryResponse.Card?,
    val wallet: BeneficiaryResponse.Wallet?,
    val delivery: BeneficiaryResponse.Delivery?,
    val bank: BeneficiaryResponse.Bank?,
    val contactNumber: String?
) {

    /**
     * True only when bank details exist and neither the bank name nor the bank code equals "-"; a
     * null bank short-circuits to false.
     */
    val hasBank: Boolean
        get() = bank != null && bank.name != "-" && bank.code != "-"
}
