/*
 * Holds constant string lists that Moshi reads from JSON. Each list comes from the snake_case key
 * in its field annotation and is kept exactly as received.
 */
package com.ralremex.passenger.common.service.response.constant

import com.squareup.moshi.Json as JsonName

/**
 * Some keys differ from the Kotlin names, such as individual_sources_of_fund to
 * individualFundSources and reasons to reason. The annotation therefore fixes the JSON format.
 */
data class RawGrandCentralConstantResponse(
  @field:JsonName(name = "company_sources_of_fund") val companySourcesOfFund: List<String>,
  @field:JsonName(name = "conversion_types") val conversionTypes: List<String>,
  @field:JsonName(name = "deposit_methods") val depositMethods: List<String>,
  @field:JsonName(name = "employee_roles") val employeeRoles: List<String>,
  @field:JsonName(name = "fee_types") val feeTypes: List<String>,
  @field:JsonName(name = "identity_types") val identityTypes: List<String>,
  @field:JsonName(name = "individual_sources_of_fund") val individualFundSources: List<String>,
  // possible contract states
  @field:JsonName(name = "possible_contract_states") val possibleContractStates: List<String>,
  @field:JsonName(name = "possible_ticket_states") val possibleTicketStates: List<String>,
  @field:JsonName(name = "relationships") val relationships: List<String>,
  @field:JsonName(name = "terminations") val terminations: List<String>,
  @field:JsonName(name = "reasons") val reason: List<String>
)
