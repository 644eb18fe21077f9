/*
 * Model of a beneficiary whose properties Moshi maps to snake_case JSON keys. It nests a person or
 * organization record, an address, and a free-form payout map.
 */
package com.ralremex.passenger.common.service.request.beneficiary.model

import com.ralremex.passenger.common.service.request.address.model.Address
import com.squareup.moshi.Json as JsonName

/**
 * Only destinationId, isFavorite and the two nested records have defaults, so the others must be
 * passed when constructing, even as null. Payout values stay untyped.
 */
data class Beneficiary(
    @JsonName(name = "destination_id")
    val destinationId: String? = null,
    @JsonName(name = "identifier")
    val identifier: String?,
    @JsonName(name = "relationship")
    val relationship: String?,
    @JsonName(name = "favorite")
    val isFavorite: Boolean? = false,
    @JsonName(name = "person")
    val beneficiaryPerson: BeneficiaryPerson? = null,
    @JsonName(name = "organization")
    val beneficiaryOrganization: BeneficiaryOrganization? = null,
    @JsonName(name = "address")
    val address: Address?,
    @JsonName(name = "payout")
    val payout: Map<String, Any>?
)
