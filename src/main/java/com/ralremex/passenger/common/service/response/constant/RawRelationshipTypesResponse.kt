/*
 * Holds the raw relationship type strings from JSON, split into company and individual lists.
 */
package com.ralremex.passenger.common.service.response.constant

import com.squareup.moshi.Json as JsonName

internal data class RawRelationshipTypesResponse(
  @field:JsonName(name = "company") val company: List<String>,
  @field:JsonName(name = "individual") val individual: List<String>
)
