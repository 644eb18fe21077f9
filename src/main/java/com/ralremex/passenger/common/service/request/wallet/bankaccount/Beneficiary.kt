/*
 * Moshi-mapped beneficiary payload in which person and for_operation default to null, while payout
 * has no default and must be given, though it may be null.
 */
package com.ralremex.passenger.common.service.request.wallet.bankaccount

import com.squareup.moshi.Json as j_2

import com.ralremex.passenger.common.service.request.beneficiary.model.BeneficiaryPerson

data class Beneficiary(
    @field:j_2(name = "person") val beneficiaryPerson: BeneficiaryPerson? = null,
    @field:j_2(name = "payout") val payout: Map<String, Any>?,
    @field:j_2(name = "for_operation") val forOperation: String? = null,
)
