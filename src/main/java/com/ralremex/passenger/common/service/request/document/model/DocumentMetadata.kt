/*
 * Holds identity-document metadata that Moshi maps to JSON, with each property bound through its
 * @Json name to a snake_case key. The nested NationalIdBack, NationalIdFront and Nationality
 * objects carry side-specific or grouped details.
 */
package com.ralremex.passenger.common.service.request.document.model

import com.squareup.moshi.Json as JsonField

/**
 * Only country is required. Every other property defaults to null, so an instance can be built
 * from a country alone. Dates stay raw strings and address stays a list of strings, with no
 * parsing here.
 */
data class DocumentMetadata(
    @field:JsonField(name = "country") val country: Country,
    @field:JsonField(name = "document_number") val documentNumber: String? = null,
    @field:JsonField(name = "first_name") val firstName: String? = null,
    @field:JsonField(name = "last_name") val lastName: String? = null,
    @field:JsonField(name = "date_of_birth") val dateOfBirth: String? = null,
    @field:JsonField(name = "issued_at") val issuedAt: String? = null,
    @field:JsonField(name = "expires_at") val expiresAt: String? = null,
    @field:JsonField(name = "national_id_back") val nationalIdBack: NationalIdBack? = null,
    @field:JsonField(name = "national_id_front") val nationalIdFront: NationalIdFront? = null,
    @field:JsonField(name = "nationality") val nationality: Nationality? = null,
    @field:JsonField(name = "source") val source: String? = null,
    @field:JsonField(name = "address") val address: List<String>? = null,
    @field:JsonField(name = "personal_number") val personalNumber: String? = null,
    @field:JsonField(name = "issuer_authority") val issuerAuthority: String? = null,
    @field:JsonField(name = "country_of_issue") val countryOfIssue: String? = null,
)
