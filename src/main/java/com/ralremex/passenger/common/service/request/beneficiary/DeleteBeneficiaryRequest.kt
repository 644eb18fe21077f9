package com.ralremex.passenger.common.service.request.beneficiary

import cm.j_2

/**
 * Sends only the beneficiary id, with no body fields.
 */
data class DeleteBeneficiaryRequest(
   @field:j_2(name="id") val id: String
)
