/*
 * Models a corridor response decoded with Moshi, where each property's JSON key comes from its
 * field annotation. The top-level class groups currency, services, countries, shared metadata and
 * per-beneficiary-type maximums. The two transient properties are skipped by Moshi, so they keep
 * their empty-string defaults until code assigns them. A non-null property whose JSON key is
 * missing or null makes Moshi's Kotlin adapters fail the parse.
 */
package com.ralremex.passenger.common.service.response.contract

import com.squareup.moshi.Json as JsonName
import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryType
import com.ralremex.passenger.common.service.response.country.CountryResponse
import kotlin.jvm.Transient

data class CorridorResponse(
    @field:JsonName(name = "contract_id") val contractId: String,
    @field:JsonName(name = "currency") val currency: String,
    @field:JsonName(name = "identifier") val identifier: String,
    @field:JsonName(name = "termination") val termination: String,
    @field:JsonName(name = "current_rendering") val currentRendering: CurrentRenderingResponse?,
    @field:JsonName(name = "deposit_method") val depositMethod: String,
    @field:JsonName(name = "reasons") val reasons: List<String>,
    @field:JsonName(name = "services") val services: List<ServiceResponse>,
    @field:JsonName(name = "countries") val countries: List<CountryResponse>,
    @field:JsonName(name = "metadata") val metadataResponse: MetadataResponse,
    @field:JsonName(name = "maximums") val maximums: List<MaximumResponse>,
    @Transient var minimumAmountStartingRail: String = "",
    @Transient var maximumAmountStartingRail: String = ""
) {

    /**
     * Each entry carries amount limits for one beneficiary type, with amounts kept as strings just
     * as they arrive.
     */
    data class MaximumResponse(
        @field:JsonName(name = "beneficiary_type") val type: String,
        @field:JsonName(name = "per_day_amount") val perDayAmount: String,
        @field:JsonName(name = "per_transaction_amount") val perTransactionAmount: String
    ) {
        /**
         * If BeneficiaryType.from returns null for this type string, the !! throws
         * NullPointerException, so callers get either a non-null type or an exception.
         */
        fun getBeneficiaryType(): BeneficiaryType {
            return BeneficiaryType.from(type)!!
        }
    }

    data class CurrentRenderingResponse(
        @field:JsonName(name = "value") val value: String,
        @field:JsonName(name = "updated_at") val updatedAt: String
    )

    /**
     * Each service has its own metadata with the same shape as the corridor-level metadata.
     */
    data class ServiceResponse(
        @field:JsonName(name = "metadata") val metadataResponse: MetadataResponse,
        @field:JsonName(name = "name") val name: String,
        @field:JsonName(name = "label") val label: String?
    )

    /**
     * Used both for the corridor and for each service, so a change here alters both parses.
     */
    data class MetadataResponse(
        @field:JsonName(name = "fin_collection_id") val finCollectionId: String?,
        @field:JsonName(name = "descriptors") val descriptors: List<DescriptorResponse>,
        @field:JsonName(name = "vendor_specific_descriptors") val vendorSpecificDescriptors: List<VendorSpecificDescriptorResponse>
    ) {
        /**
         * The nullable fields may be absent in JSON, but validateOn must be present, even if
         * empty.
         */
        data class DescriptorResponse(
            @field:JsonName(name = "rank") val rank: Int,
            @field:JsonName(name = "name") val name: String,
            @field:JsonName(name = "label") val label: String?,
            @field:JsonName(name = "mapping") val mapping: String,
            @field:JsonName(name = "pattern") val pattern: String?,
            @field:JsonName(name = "masking") val masking: String?,
            @field:JsonName(name = "value") val value: String?,
            @field:JsonName(name = "validatable") val validatable: Boolean,
            @field:JsonName(name = "validate_on") val validateOn: List<String>,
            @field:JsonName(name = "allow_case") val allowCase: String?
        )

        /**
         * Options is a non-null list, so the JSON must supply it.
         */
        data class VendorSpecificDescriptorResponse(
            @field:JsonName(name = "name") val name: String,
            @field:JsonName(name = "label") val label: String?,
            @field:JsonName(name = "options") val options: List<String>
        )
    }
}
