/*
 * Decodes a bank's id, code and name, and presents the bank as a Titleable.
 */
package com.ralremex.passenger.common.service.response.fin

import com.squareup.moshi.Json as JsonName

import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponseKt.generateTitle

data class BankResponse(
    @JsonName(name = "id") val id: Int,
    @JsonName(name = "code") val code: String,
    @JsonName(name = "name") val name: String
) : Titleable {
    /**
     * Calls generateTitle(name, code) on every read, since the getter has no backing field.
     */
    override val title: String
        get() = generateTitle(name, code)

    /**
     * Prints the bank as its title, not as the default data-class field list.
     */
    override fun toString(): String {
        return title
    }
}
