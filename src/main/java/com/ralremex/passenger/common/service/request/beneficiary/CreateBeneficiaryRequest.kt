/*
 * Wraps one Beneficiary so Moshi writes it under the JSON key "beneficiary".
 */
package com.ralremex.passenger.common.service.request.beneficiary

import com.squareup.moshi.Json as j_2
import com.ralremex.passenger.common.service.request.beneficiary.model.Beneficiary

data class CreateBeneficiaryRequest(
    @field:j_2(name="beneficiary")  val beneficiary: Beneficiary
)
