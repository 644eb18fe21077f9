/*
 * Holds an organization's legal name, document number, registration value and nationality code as
 * nullable strings, with no defaults, which Moshi maps to snake_case JSON keys.
 */
package com.ralremex.passenger.common.service.request.beneficiary.model

import com.squareup.moshi.Json as JsonName

data class BeneficiaryOrganization(
    @JsonName(name = "legal_name")
    val legalName: String?,
    @JsonName(name = "legal_document_number")
    val legalDocumentNumber: String?,
    @JsonName(name = "registered_on")
    val registeredOn: String?,
    @JsonName(name = "nationality_iso_code")
    val nationalityIsoCode: String?
)
