/*
 * Builds country-keyed maps of corridors from raw contract responses, sorted by country name. Each
 * builder first gathers distinct countries through getDistinctCountryResponses and seeds each one
 * with an empty list. It then walks the matching corridors, writes starting-rail amounts onto each
 * corridor, and files the corridor under every country it lists. The transfer builder keeps only
 * contracts that allow individual beneficiaries, and only their account-credit corridors. The
 * bill-payment builder keeps bill_payment corridors. Corridors are changed in place, so a corridor
 * matched by both builders keeps the values written last.
 */
package com.ralremex.passenger.common.service.response.contract

import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryType
import com.ralremex.passenger.common.service.response.country.CountryResponse
import java.util.SortedMap

/**
 * Keeps a contract when any starting rail has a maximum for the individual beneficiary type. A
 * contract with empty rails or empty maximums is dropped.
 */
internal fun List<RawContractResponse>.getOnlyIndividualSupportContracts(): List<RawContractResponse> {
    return this.filter {
        it.startingRails.any { rail ->
            rail.maximums.any { maximumDetail ->
                maximumDetail.beneficiaryType == BeneficiaryType.INDIVIDUAL.value
            }
        }
    }
}

fun List<RawContractResponse>.getDistinctCountryResponses(
    termination: String? = null
): Set<CountryResponse> {
    val countries = mutableSetOf<CountryResponse>()
    for (raw in this) {
        for (corridor in raw.corridors) {
            for (country in corridor.countries) {
                // Only the bill-payment termination filters countries: a country counts when its
                // corridor has that termination and at least one service. Any other value,
                // including null, adds every country.
                if (termination == TERMINATION_BILL_PAYMENT) {
                    if (corridor.termination == termination && corridor.services.isNotEmpty())
                        countries.add(country)
                } else {
                    countries.add(country)
                }
            }
        }
    }
    return countries
}

internal fun List<RawContractResponse>.getContractByIdentifier(identifier: String): RawContractResponse {
    // Throws NoSuchElementException when no contract has this identifier.
    return this.first { it.identifier == identifier }
}

const val CONTRACT_WALLET_WITHDRAWAL: String = "Wallet Withdrawal"

const val CONTRACT_WALLET_TOP_UP: String = "Topup Deposit"

const val CORRIDOR_DEPOSIT_METHOD_ACCOUNT_CREDIT: String = "account_credit"

fun List<RawContractResponse>.toSortedMapOfCountryAndCorridors(): SortedMap<CountryResponse, List<CorridorResponse>> {
    val contracts = getOnlyIndividualSupportContracts()
    val countryMap = contracts.getDistinctCountryResponses()
        .associateWithTo(HashMap()) { mutableListOf<CorridorResponse>() }
    for (contract in contracts) {
        val depositAccountCredits = contract.corridors
            .filter { it.depositMethod == CORRIDOR_DEPOSIT_METHOD_ACCOUNT_CREDIT }
            .sortedWith(compareBy(CorridorResponse::currency, CorridorResponse::termination))
        for (corridor in depositAccountCredits) {
            corridor.minimumAmountStartingRail = contract.startingRails.firstOrNull {
                it.depositMethod == corridor.depositMethod
            }?.minimumAmount?.amount ?: "0"
            for (country in corridor.countries) {
                // Every corridor country was seeded above from these same contracts, so the lookup
                // finds a list.
                countryMap[country]?.add(corridor)
            }
        }
    }
    // Keys are compared only by name, so two countries with equal names collapse into one entry.
    return countryMap.toSortedMap(Comparator<CountryResponse> { o1, o2 ->
        compareValues(o1?.name, o2?.name)
    })
}

const val TERMINATION_BILL_PAYMENT = "bill_payment"

fun List<RawContractResponse>.toSortedMapOfCountryAndServices(): SortedMap<CountryResponse, List<CorridorResponse>> {
    // Seeds only the countries of bill_payment corridors that have services.
    val countryMap = getDistinctCountryResponses(TERMINATION_BILL_PAYMENT)
        .associateWithTo(HashMap()) { mutableListOf<CorridorResponse>() }
    for (contract in this) {
        val depositAccountCredits = contract.corridors
            .filter { it.termination == TERMINATION_BILL_PAYMENT }
        for (corridor in depositAccountCredits) {
            corridor.minimumAmountStartingRail =
                contract.startingRails.firstOrNull { it.depositMethod == corridor.depositMethod }?.minimumAmount?.amount
                    ?: "0"
            // The per-transaction cap comes from the first company maximum on the matching rail.
            // It is "0" when the rail or the company entry is missing.
            corridor.maximumAmountStartingRail = contract.startingRails.firstOrNull {
                it.depositMethod == corridor.depositMethod
            }?.maximums?.firstOrNull {
                it.beneficiaryType == BeneficiaryType.COMPANY.value
            }?.perTransactionAmount ?: "0"
            for (country in corridor.countries) {
                // Countries of bill_payment corridors without services were never seeded, so the
                // corridor is not added for them.
                countryMap[country]?.add(corridor)
            }
        }
    }
    return countryMap.toSortedMap(Comparator<CountryResponse> { o1, o2 ->
        compareValues(o1?.name, o2?.name)
    })
}
