/*
 * Models a JSON error body in which an errors object holds lists of messages for top-level
 * identifier keys and for nested person, organization and address groups. Moshi reads each
 * property from the snake_case key given in its annotation.
 */
package com.ralremex.passenger.data.entity

import androidx.annotation.Keep

import com.squareup.moshi.Json as JsonName

@Keep
data class BeneficiaryErrorEntity(

    @field:JsonName(name = "errors")
    val errors: Errors?
) {

    /**
     * identifier has no default, so code that builds this directly must pass it, while the three
     * nested groups default to null.
     */
    @Keep
    data class Errors(

        @field:JsonName(name = "identifier")
        val identifier: List<String>?,
        @field:JsonName(name = "person")
        val person: Person? = null,
        @field:JsonName(name = "organization")
        val organization: Organization? = null,
        @field:JsonName(name = "address")
        val address: Address? = null
    ) {
        @Keep
        data class Person(
            @field:JsonName(name = "first_name")
            val firstName: List<String>?,
            @field:JsonName(name = "middle_name")
            val middleName: List<String>?,
            @field:JsonName(name = "last_name")
            val lastName: List<String>?
        )
        @Keep
        data class Organization(
            @field:JsonName(name = "legal_name")
            val legalName: List<String>?,
            @field:JsonName(name = "legal_document_number")
            val legalDocumentNumber: List<String>?
        )
        /**
         * Each property holds the messages for one address key, and a key absent from the JSON
         * leaves it null rather than an empty list.
         */
        @Keep
        data class Address(
            @field:JsonName(name = "building_number")
            val buildingNumber: List<String>?,
            @field:JsonName(name = "street_name")
            val streetName: List<String>?,
            @field:JsonName(name = "town_name")
            val townName: List<String>?,
            @field:JsonName(name = "post_code")
            val postCode: List<String>?
        )
    }


}
