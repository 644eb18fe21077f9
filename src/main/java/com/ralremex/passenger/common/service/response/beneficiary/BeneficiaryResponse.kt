/*
 * Holds the Moshi model of a beneficiary record, mapping snake_case JSON keys onto Kotlin
 * properties through field-level Json annotations imported as JsonName. The top-level class nests
 * types for address, contacts, organization and destination, plus bank, branch, routing, card,
 * cash, wallet and delivery shapes whose fields are mostly nullable. Two computed properties read
 * the decoded data: beneficiaryType picks a category from whichever of person or organization is
 * present, and isoCode relies on that choice to pick which nationality code to return.
 */
package com.ralremex.passenger.common.service.response.beneficiary

import com.squareup.moshi.Json as JsonName
import com.ralremex.passenger.common.service.response.document.DocumentResponse
import com.ralremex.passenger.common.service.response.nationality.NationalityResponse
import com.ralremex.passenger.common.service.response.payout.PayoutResponse
import com.ralremex.passenger.common.service.response.person.PersonResponse
import com.ralremex.passenger.common.service.response.beneficiary.BeneficiaryResponseKt.generateTitle

/**
 * Person and organization are both nullable, and which one is non-null drives the derived
 * properties at the bottom, while every other top-level field is declared non-null.
 */
data class BeneficiaryResponse(
        @field:JsonName(name = "id")
        val id: String,

        @field:JsonName(name = "current_state")
        val currentState: String,

        @field:JsonName(name = "identifier")
        val identifier: String,

        @field:JsonName(name = "favorite")
        val isFavorite: Boolean,

        @field:JsonName(name = "person")
        val person: PersonResponse?,

        @field:JsonName(name = "organization")
        val organization: OrganizationResponse?,

        @field:JsonName(name = "relationship")
        val relationship: String,

        @field:JsonName(name = "payout")
        val payout: PayoutResponse,

        @field:JsonName(name = "address")
        val address: Address,

        @field:JsonName(name = "contacts")
        val contacts: List<Contact>,

        @field:JsonName(name = "documents")
        val documents: List<DocumentResponse>,

        @field:JsonName(name = "destination")
        val destination: Destination
) {

    /**
     * Only department, postCode and subDepartment are nullable here, and the numeric id is an Int,
     * unlike the String id of the enclosing beneficiary.
     */
    data class Address(
            @field:JsonName(name = "address_lines")
            val addressLines: List<String>,

            @field:JsonName(name = "building_number")
            val buildingNumber: String,

            @field:JsonName(name = "country")
            val country: String,

            @field:JsonName(name = "id")
            val id: Int,

            @field:JsonName(name = "country_sub_division")
            val countrySubDivision: String,

            @field:JsonName(name = "department")
            val department: String?,

            @field:JsonName(name = "post_code")
            val postCode: String?,

            @field:JsonName(name = "street_name")
            val streetName: String,

            @field:JsonName(name = "sub_department")
            val subDepartment: String?,

            @field:JsonName(name = "town_name")
            val townName: String,

            @field:JsonName(name = "type")
            val type: String
    )

    /**
     * Each contact pairs a type string with an endpoint string and carries its own Int id.
     */
    data class Contact(
            @field:JsonName(name = "endpoint")
            val endpoint: String,

            @field:JsonName(name = "id")
            val id: Int,

            @field:JsonName(name = "type")
            val type: String
    )

    /**
     * All three cash fields are nullable, so a consumer has to handle each one being absent on its
     * own.
     */
    data class Cash(
            @field:JsonName(name = "contact_number")
            val contactNumber: String?,

            @field:JsonName(name = "location")
            val location: String?,

            @field:JsonName(name = "provider")
            val provider: String?
    )

    data class Wallet(
            @field:JsonName(name = "identifier")
            val identifier: String?,

            @field:JsonName(name = "provider")
            val provider: String?
    )

    data class Delivery(
            @field:JsonName(name = "latitude")
            val latitude: Double?,

            @field:JsonName(name = "longitude")
            val longitude: Double?,

            @field:JsonName(name = "location")
            val location: String?,

            @field:JsonName(name = "provider")
            val provider: String?
    )

    /**
     * Only branch and routing, beyond the account string, may be absent, while name and code are
     * required because title is built from them.
     */
    data class Bank(
            @field:JsonName(name = "account")
            val account: String?,

            @field:JsonName(name = "branch")
            val branch: Branch?,

            @field:JsonName(name = "code")
            val code: String,

            @field:JsonName(name = "name")
            val name: String,

            @field:JsonName(name = "routing")
            val routing: Routing?
    ) {
        /**
         * This getter has no backing field, so generateTitle runs again on each read and the value
         * is never stored in the data class's equality or copy.
         */
        val title get() = generateTitle(name, code)
    }

    data class Branch(
            @field:JsonName(name = "code")
            val code: String,

            @field:JsonName(name = "name")
            val name: String
    ) {
        /**
         * Shares the same generateTitle helper as Bank.title, so bank and branch labels are built
         * from name and code in the same way.
         */
        val title get() = generateTitle(name, code)
    }

    data class Routing(
            @field:JsonName(name = "code")
            val code: String,
            @field:JsonName(name = "type")
            val type: String
    )

    data class Card(
            @field:JsonName(name = "last_digits")
            val lastDigits: String?,

            @field:JsonName(name = "provider")
            val provider: String?
    )

    data class OrganizationResponse(
            @field:JsonName(name = "legal_name")
            val legalName: String,

            @field:JsonName(name = "legal_document_number")
            val legalDocumentNumber: String,

            @field:JsonName(name = "registered_on")
            val registeredOn: String,

            @field:JsonName(name = "nationality")
            val nationality: NationalityResponse
    )

    /**
     * The destination carries its payout method as a plain string with an active flag, not as one
     * of the nested payout-shape classes.
     */
    data class Destination(
            @field:JsonName(name = "id")
            val id: String,

            @field:JsonName(name = "is_active")
            val isActive: Boolean,

            @field:JsonName(name = "payout_method")
            val payoutMethod: String
    )

    /**
     * Person is checked first, so a record carrying both person and organization counts as
     * INDIVIDUAL, and one carrying neither yields null.
     */
    val beneficiaryType get() = when {
        person != null -> BeneficiaryType.INDIVIDUAL
        organization != null -> BeneficiaryType.COMPANY
        else -> null
    }

    /**
     * Each branch falls back to an empty string, so a COMPANY whose organization has a nationality
     * returns that nationality's code, while a null type returns an empty string.
     */
    val isoCode get() = when (beneficiaryType) {
        BeneficiaryType.INDIVIDUAL -> person?.nationality?.isoCode.orEmpty()
        BeneficiaryType.COMPANY -> organization?.nationality?.isoCode.orEmpty()
        else -> ""
    }


}
