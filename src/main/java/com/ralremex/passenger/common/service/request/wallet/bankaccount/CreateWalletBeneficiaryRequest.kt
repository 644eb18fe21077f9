/*
 * Wraps a Beneficiary under the JSON key "beneficiary" to form the request body.
 */
package com.ralremex.passenger.common.service.request.wallet.bankaccount

import com.squareup.moshi.Json as j_2

data class CreateWalletBeneficiaryRequest(
    @field:j_2(name = "beneficiary") val beneficiary: Beneficiary
)
