/*
 * Maps beneficiary type strings to enum constants.
 */
package com.ralremex.passenger.common.service.response.beneficiary

enum class BeneficiaryType (val value: String) {
    INDIVIDUAL(value = "individual"),
    COMPANY(value = "company");

    companion object {
        fun from(value: String): BeneficiaryType? {
            // The match ignores case, so "Company" gives COMPANY, and text matching no value
            // returns null.
            return values().find { it.value.equals(other = value, ignoreCase = true) }
        }
    }
}
