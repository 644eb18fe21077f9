/*
 * Pairs an id with a full Beneficiary body, which Moshi writes under the keys "id" and
 * "beneficiary".
 */
package com.ralremex.passenger.common.service.request.beneficiary

import com.squareup.moshi.Json as j_2
import com.ralremex.passenger.common.service.request.beneficiary.model.Beneficiary

data class UpdateBeneficiaryRequest(
    @field:j_2(name="id") val id: String,
    @field:j_2(name = "beneficiary") val beneficiary: Beneficiary

)
