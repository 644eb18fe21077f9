package com.ralremex.passenger.common.service.response.constant

import com.squareup.moshi.Json as JsonName
import com.bumptech.glide.c_2

internal data class RawTicketBoothConstantResponse(
  @field:JsonName(name = "address_types") val addressTypes: List<String>,
  @field:JsonName(name = "genders") val genders: List<String>,
  @field:JsonName(name = "marital_statuses") val maritalStatuses: List<String>,
  @field:JsonName(name = "occupations") val occupations: List<String>,
  @field:JsonName(name = "residential_status_types") val residentStatusTypes: List<String>,
  @field:JsonName(name = "relationship_types") val relationshipTypesResponse: RawRelationshipTypesResponse,
  @field:JsonName(name = "salary_ranges") val salaryRangeResponses: List<SalaryRangeResponse>
) {
  /**
   * Each raw value is kept as name and also passed to c_2.k to fill displayValue. Address types
   * become an insertion-ordered map keyed by the raw value, so a duplicated entry collapses to one
   * key. Salary ranges pass through unchanged.
   */
  fun toConstantResponse() = ConstantResponse(
    addressTypes = addressTypes.associateWith { c_2.k(it) },
    genders = genders.map {
      GenderResponse(
        name = it,
        displayValue = c_2.k(it)
      )
    },
    maritalStatuses = maritalStatuses.map {
      MaritalStatusResponse(
        name = it,
        displayValue = c_2.k(it)
      )
    },
    occupations = occupations.map {
      OccupationResponse(
        name = it,
        displayValue = c_2.k(it)
      )
    },
    residentStatusTypes = residentStatusTypes.map {
      ResidentStatusResponse(
        name = it,
        displayValue = c_2.k(it)
      )
    },
    relationshipTypes = relationshipTypesResponse.toRelationshipTypes(),
    salaryRanges = salaryRangeResponses
  )
}
