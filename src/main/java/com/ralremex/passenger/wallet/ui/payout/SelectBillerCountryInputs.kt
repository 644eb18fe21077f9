package com.ralremex.passenger.wallet.ui.payout

import com.ralremex.passenger.common.data.model.uimodel.CountryUiModel

/** The named-argument form the screen calls when a country row (or its continue action) is tapped. */
fun SelectBillerCountryViewModel.selectCountry(country: Any?, isContinueAction: Boolean = false) =
    pickCountry(country, isContinueAction)

/** A listed country's display name (the country of a country-and-methods pair), as the screen's search filter reads it. */
val Pair<CountryUiModel, *>.name: String
    get() = first.countryName
