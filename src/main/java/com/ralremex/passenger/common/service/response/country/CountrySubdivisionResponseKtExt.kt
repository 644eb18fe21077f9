@file:JvmName("CountrySubdivisionResponseKtExt")

package com.ralremex.passenger.common.service.response.country

// Kotlin extension forms of the static functions of CountrySubdivisionResponseKt (its Java facade), under the
// names the Kotlin callers import.
fun List<CountrySubdivisionResponse>?.toProvinceUiModels() = CountrySubdivisionResponseKt.toProvinceUiModels(this)
