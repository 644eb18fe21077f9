package com.ralremex.passenger.ui.checkrate.advanced

import com.ralremex.passenger.common.ui.custom.EditTextWithErrorState
import com.ralremex.passenger.common.ui.custom.InputRateAndCurrency

/*
 * The check-rate screens reach InputRateAndCurrency's amount field and its country setter under
 * these names; the view holds them as etInputRateAndCurrencyAmount and setCountryAndCurrency.
 */
fun InputRateAndCurrency.getEtInputRateAndCurrencyAmount(): EditTextWithErrorState = etInputRateAndCurrencyAmount

fun InputRateAndCurrency.setCountryCurrency(countryCode: String, currency: String) =
    setCountryAndCurrency(countryCode, currency)
