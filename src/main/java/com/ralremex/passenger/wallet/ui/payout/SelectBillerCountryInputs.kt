package com.ralremex.passenger.wallet.ui.payout

import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel

/** Added: the named-argument form the screen calls when a country row (or its continue action) is tapped. */
fun SelectBillerCountryViewModel.selectCountry(country: Any?, isContinueAction: Boolean = false) =
    pickCountry(country, isContinueAction)

/** The country's display name, as the screen's search filter reads it. */
val CountryUiModel.name: String
    get() = countryName
