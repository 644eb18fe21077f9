package com.ralremex.passenger.wallet.ui.billpayment.checkrate

import app.binding.AdvancedCheckRateBinding
import app.ui.binding2.AdvanceCheckRateBinding
import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel
import com.ralremex.passenger.wallet.ui.custom.AdvanceCheckRate

// The check-rate screen reads these views and values under the names below.

/** The promotion-code row of the check-rate view. */
val AdvanceCheckRate.promoCodeLayout get() = vCommonAdvancedCheckRatePromoCode

/** The rate inputs of the check-rate view. */
val AdvanceCheckRate.checkRateBinding: AdvancedCheckRateBinding get() = binding

/** The amount-and-currency input whose amount the bill payment may fix. */
val AdvancedCheckRateBinding.inputRateAndCurrency get() = checkRate

/** The wallet balance line (the binding's note text). */
val AdvanceCheckRateBinding.tvWalletBalanceAmount get() = noteText

/** The country's ISO code. */
val CountryUiModel.isoCode: String get() = countryCode
