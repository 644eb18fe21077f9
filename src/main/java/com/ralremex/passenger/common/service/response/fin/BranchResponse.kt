/*
 * Decodes a branch's code and name and presents it as a Titleable.
 */
package com.ralremex.passenger.common.service.response.fin

import com.squareup.moshi.Json as JsonName

import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponseKt.generateTitle

data class BranchResponse(
    @JsonName(name = "code") val code: String,
    @JsonName(name = "name") val name: String
) : Titleable {
    /**
     * Derived from generateTitle(name, code) on each read.
     */
    override val title: String
        get() = generateTitle(name, code)

    /**
     * Prints the branch as its title.
     */
    override fun toString(): String {
        return title
    }
}
