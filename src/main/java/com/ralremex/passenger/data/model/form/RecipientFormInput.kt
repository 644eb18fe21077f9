/*
 * Models a recipient form as an immutable snapshot of raw input values, plus per-field validators
 * and a name section that is either an individual or a company. RecipientFormInput holds the
 * strings, with empty defaults. RecipientInfo carries the name fields and reports whether they are
 * filled in. Each RecipientFormField pairs one value with a rule from ValidationRules and an
 * optional ApiError, and hands FieldValidator's work to FieldValidatorImpl. The extra copy
 * overloads and companion invoke functions map other parameter names onto the same fields without
 * adding state.
 */
package com.ralremex.passenger.data.model.form

import com.ralremex.passenger.data.model.form.validation.ApiError
import com.ralremex.passenger.data.model.form.validation.FieldValidator
import com.ralremex.passenger.data.model.form.validation.FieldValidatorImpl
import com.ralremex.passenger.data.model.form.validation.ValidationRules

/**
 * A default instance is an empty form: every string is empty, the name section is a blank
 * individual, and isSpecificCountryWithAlliPay is false. The class itself runs no validation and
 * only holds values.
 */
data class RecipientFormInput(

    val destinationId: String = "",
    val recipientInfo: RecipientInfo = RecipientInfo.IndividualRecipientInfo(),
    val countryOfOrigin: String = "",
    val relation: String = "",

    val addressType: String = "",
    val houseNumber: String = "",
    val roadOrStreet: String = "",
    val subDistrict: String = "",
    val district: String = "",
    val countryName: String = "",
    val province: String = "",
    val zipCode: String = "",

    val currency: String = "",
    val countryCode: String = "",
    val isSpecificCountryWithAlliPay: Boolean = false
) {
    /** copy() under the names the country-of-origin caller uses (the flag is isSpecificCountryWithAlliPay). */
    fun copy(isCountryOfOriginRequired: Boolean, countryOfOrigin: String = this.countryOfOrigin) =
        copy(countryOfOrigin = countryOfOrigin, isSpecificCountryWithAlliPay = isCountryOfOriginRequired)

    /**
     * copy() under the names the edit-recipient caller uses: relationshipType is destinationId,
     * relationship is relation, streetName is roadOrStreet, recipientCountry is countryName and
     * recipientProvince is province.
     */
    fun copy(
        relationshipType: String,
        recipientInfo: RecipientInfo = this.recipientInfo,
        countryOfOrigin: String = this.countryOfOrigin,
        relationship: String = this.relation,
        addressType: String = this.addressType,
        houseNumber: String = this.houseNumber,
        streetName: String = this.roadOrStreet,
        subDistrict: String = this.subDistrict,
        district: String = this.district,
        recipientCountry: String = this.countryName,
        recipientProvince: String = this.province,
        zipCode: String = this.zipCode,
        currency: String = this.currency,
        countryCode: String = this.countryCode
    ) = copy(
        relationshipType, recipientInfo, countryOfOrigin, relationship, addressType, houseNumber,
        streetName, subDistrict, district, recipientCountry, recipientProvince, zipCode, currency,
        countryCode, isSpecificCountryWithAlliPay
    )

    /**
     * The private constructor limits subclasses to the classes nested in this body. Each one fixes
     * a rule and passes its single value as the vararg array. FieldValidatorImpl then receives
     * them in the order rule, fields, apiError, which differs from this constructor's order, and
     * supplies every FieldValidator member.
     */
    abstract class RecipientFormField private constructor(
        private val rule: (Any?) -> Boolean,
        private val apiError: ApiError? = null,
        private vararg val fields: Any?
    ) : FieldValidator by FieldValidatorImpl(
        rule,
        fields,
        apiError
    ) {
        class FirstName(firstName: String = "", apiError: ApiError? = null) :
            RecipientFormField(ValidationRules.validEnglishAlphabet, apiError, firstName)

        // This is the only nullable field value, so it uses the optional alphabet rule and
        // defaults to null rather than an empty string.
        class MiddleName(middleName: String? = null, apiError: ApiError? = null) :
            RecipientFormField(ValidationRules.validEnglishAlphabetOptional, apiError, middleName)

        class LastName(lastName: String = "", apiError: ApiError? = null) :
            RecipientFormField(ValidationRules.validEnglishAlphabet, apiError, lastName)

        class Nickname(nickname: String = "", apiError: ApiError? = null) :
            RecipientFormField(ValidationRules.validEnglishAlphabet, apiError, nickname)

        class LegalName(legalName: String = "", apiError: ApiError? = null) :
            RecipientFormField(ValidationRules.notBlank, apiError, legalName)

        class RegistrationNumber(
            registrationNumber: String = "",
            apiError: ApiError? = null
        ) :
            RecipientFormField(ValidationRules.notBlank, apiError, registrationNumber)

        // The Long is boxed into the Any? that the rule receives. This class, like the other
        // one-argument fields, has no ApiError parameter and always passes null.
        class RegistrationTime(registrationTime: Long) :
            RecipientFormField(ValidationRules.validTimeLong, null, registrationTime)

        class CompanyName(companyName: String) :
            RecipientFormField(ValidationRules.notBlank, null, companyName)

        class Relation(relation: String) :
            RecipientFormField(ValidationRules.notBlank, null, relation)

        // The rule is picked once, at construction. CountryOfOrigin("X", true) is checked by
        // notBlankAndSpecificCountry, while CountryOfOrigin("", false) is checked only by
        // notBlank.
        class CountryOfOrigin(
            countryOfOrigin: String,
            isSpecificCountryWithAliPay: Boolean
        ) :
            RecipientFormField(
                if (isSpecificCountryWithAliPay) ValidationRules.notBlankAndSpecificCountry else ValidationRules.notBlank,
                null,
                countryOfOrigin
            )

        class AddressType(addressType: String) :
            RecipientFormField(ValidationRules.notBlank, null, addressType)

        class HouseNumber(houseNumber: String = "", apiError: ApiError? = null) :
            RecipientFormField(ValidationRules.validEnglishInput, apiError, houseNumber)

        class RoadOrStreet(roadOrStreet: String = "", apiError: ApiError? = null) :
            RecipientFormField(ValidationRules.validEnglishInput, apiError, roadOrStreet)

        class District(district: String = "", apiError: ApiError? = null) :
            RecipientFormField(ValidationRules.validEnglishInput, apiError, district)

        // SubDistrict is the only address field on the optional English-input rule. HouseNumber,
        // RoadOrStreet, District and ZipCode use validEnglishInput.
        class SubDistrict(subDistrict: String = "", apiError: ApiError? = null) :
            RecipientFormField(ValidationRules.validOptionalEnglishInput, apiError, subDistrict)

        class CountryName(countryName: String) :
            RecipientFormField(ValidationRules.notBlank, null, countryName)

        class Province(province: String) :
            RecipientFormField(ValidationRules.notBlank, null, province)

        class ZipCode(zipcode: String = "", apiError: ApiError? = null) :
            RecipientFormField(ValidationRules.validEnglishInput, apiError, zipcode)
    }

    /**
     * Being sealed, a when over RecipientInfo can be exhaustive with just the individual and
     * company branches.
     */
    sealed class RecipientInfo {
        /**
         * This checks only whether values are present. It does not apply the ValidationRules that
         * the matching RecipientFormField classes use.
         */
        abstract fun isValidated(): Boolean

        data class IndividualRecipientInfo(
            val firstName: String = "",
            val middleName: String? = null,
            val lastName: String = "",
            val nickname: String = ""
        ) : RecipientInfo() {
            /** Built under the names the edit-recipient caller uses, in constructor order. */
            companion object {
                operator fun invoke(givenNames: String, secondName: String?, familyName: String, idNumber: String) =
                    IndividualRecipientInfo(givenNames, secondName, familyName, idNumber)
            }

            /**
             * The middle name is left out, so a null or empty middleName never blocks the result.
             * isNotEmpty accepts whitespace, so a nickname of " " counts as filled.
             */
            override fun isValidated(): Boolean {
                // For example, firstName "A", lastName "B" and nickname "" give false, because one
                // of the three listed strings is empty.
                return listOf(
                    firstName,
                    lastName,
                    nickname
                ).all { it.isNotEmpty() }
            }
        }

        data class CompanyRecipientInfo(
            val legalName: String = "",
            val registrationNumber: String = "",
            // -1 means no registration time has been set
            val registrationTime: Long = -1L,
            val companyName: String = ""
        ) : RecipientInfo() {
            /** Built under the names the edit-recipient caller uses, in constructor order. */
            companion object {
                operator fun invoke(committedName: String, registrantNumber: String, dateOfRegistration: Long, companyIdNumber: String) =
                    CompanyRecipientInfo(committedName, registrantNumber, dateOfRegistration, companyIdNumber)
            }

            override fun isValidated(): Boolean {
                // The time is compared only with the -1 sentinel, so 0 or any other negative value
                // passes. For example, all three names filled with registrationTime -1 gives
                // false.
                return listOf(
                    legalName,
                    registrationNumber,
                    companyName
                ).all { it.isNotEmpty() } && registrationTime != -1L
            }
        }
    }
}
