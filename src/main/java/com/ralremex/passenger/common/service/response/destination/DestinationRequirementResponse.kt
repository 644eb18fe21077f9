/*
 * Holds a destination's payout requirements parsed by Moshi. The raw option lists stay private and
 * are exposed through getters that remap them again on every access.
 */
package com.ralremex.passenger.common.service.response.destination

import com.squareup.moshi.Json as JsonName
import com.bumptech.glide.c_2
import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryType

data class DestinationRequirementResponse(
    @JsonName(name = "beneficiary_options") private val beneficiaryOptions: List<String>,
    @JsonName(name = "fin_collection_id") val finCollectionId: String?,
    @JsonName(name = "require_branch") val requireBranch: Boolean = false,
    @JsonName(name = "payout_requirements") val payoutRequirements: List<PayoutRequirement>,
    @JsonName(name = "purpose_of_remittance_options") private val purposeOfRemittance: List<String>,
    @JsonName(name = "source_of_fund_options") private val sourceOfFunds: List<String>,
) {
    /**
     * Throws if BeneficiaryType.from returns null for any option, because of the !!.
     */
    val beneficiaryTypes: List<BeneficiaryType> get() = beneficiaryOptions.map {
        BeneficiaryType.from(it)!!
    }
    /**
     * Each raw entry passes through c_2.k, which keeps the list's order and size.
     */
    val fundSources: List<String> get() = sourceOfFunds.map { c_2.k(it) }
    val reasons: List<String> get() = purposeOfRemittance.map { c_2.k(it) }
}
