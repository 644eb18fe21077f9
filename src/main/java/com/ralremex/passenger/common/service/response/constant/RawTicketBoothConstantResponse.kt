/*
 * Parses the ticket booth constants JSON and converts it into a ConstantResponse. Each plain
 * string id becomes an id and name pair, with the name produced by c_2.k from that id. The nested
 * relationship lists go through RawTicketBoothConstantResponseKt.toRelationshipTypes, and salary
 * ranges pass through as parsed.
 */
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
   * Address types become a map keyed by id, so two entries of "HOME" collapse into one map entry.
   * The other lists keep their order and any duplicates.
   */
  fun toConstantResponse() = ConstantResponse(
    addressTypeResponses = addressTypes.associateWith { c_2.k(it) },
    genderResponses = genders.map {
      GenderResponse(
        genderId = it,
        genderName = c_2.k(it)
      )
    },
    maritalStatusResponses = maritalStatuses.map {
      MaritalStatusResponse(
        maritalStatusId = it,
        maritalStatusName = c_2.k(it)
      )
    },
    occupationResponses = occupations.map {
      OccupationResponse(
        occupationId = it,
        occupationName = c_2.k(it)
      )
    },
    residentStatusResponses = residentStatusTypes.map {
      ResidentStatusResponse(
        residentStatusId = it,
        residentStatusName = c_2.k(it)
      )
    },
    relationshipTypesResponse = RawTicketBoothConstantResponseKt.toRelationshipTypes(relationshipTypesResponse),
    salaryRangeResponses = salaryRangeResponses
  )
}
