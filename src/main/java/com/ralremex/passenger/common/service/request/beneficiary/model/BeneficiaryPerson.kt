/*
 * Holds a person's first, middle and last name plus nationality code as nullable strings without
 * defaults, which Moshi maps to snake_case JSON keys.
 */
package com.ralremex.passenger.common.service.request.beneficiary.model

import com.squareup.moshi.Json as JsonName

data class BeneficiaryPerson(
    @JsonName(name = "first_name")
    val firstName: String?,
    @JsonName(name = "middle_name")
    val middleName: String?,
    @JsonName(name = "last_name")
    val lastName: String?,
    @JsonName(name = "nationality_iso_code")
    val nationalityIsoCode: String?
)
