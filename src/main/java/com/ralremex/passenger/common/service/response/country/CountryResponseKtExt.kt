@file:JvmName("CountryResponseKtExt")

package com.ralremex.passenger.common.service.response.country

// Kotlin extension forms of the static functions of CountryResponseKt (its Java facade), under the
// names the Kotlin callers import.
fun List<CountryResponse>?.toCountryNames() = CountryResponseKt.toCountryNames(this)
fun List<CountryResponse>?.toCountryMyanmar() = CountryResponseKt.toCountryMyanmar(this)
fun List<CountryResponse>?.toCountryNamesWithOther() = CountryResponseKt.toCountryNamesWithOther(this)
