/*
 * Groups lookup data for address types, genders, marital status, occupations, resident status,
 * relationships and salary ranges; address types are a map, relationships one object.
 */
package com.ralremex.passenger.common.service.response.constant

data class ConstantResponse(
    val addressTypeResponses: Map<String, String>,
    val genderResponses: List<GenderResponse>,
    val maritalStatusResponses: List<MaritalStatusResponse>,
    val occupationResponses: List<OccupationResponse>,
    val residentStatusResponses: List<ResidentStatusResponse>,
    val relationshipTypesResponse: RelationshipTypesResponse,
    val salaryRangeResponses: List<SalaryRangeResponse>
)
