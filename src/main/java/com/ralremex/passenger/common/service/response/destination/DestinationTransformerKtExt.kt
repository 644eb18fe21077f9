@file:JvmName("DestinationTransformerKtExt")

package com.ralremex.passenger.common.service.response.destination

// Kotlin extension forms of the static functions of DestinationTransformerKt (its Java facade), under the
// names the Kotlin callers import.
fun List<DestinationResponse>?.toSortedMapOfCountryAndPayout() = DestinationTransformerKt.toSortedMapOfCountryAndPayout(this)
