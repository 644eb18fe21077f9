/*
 * Holds the values of an address form and pairs checked values with validation rules. A caller
 * wraps one value in an AddressFormField subclass. That subclass fixes the field's index and rule
 * and passes both, with the value, to the FieldValidatorImpl it delegates FieldValidator to.
 */
package com.ralremex.passenger.data.model.form

import com.ralremex.passenger.data.model.form.validation.FieldValidator
import com.ralremex.passenger.data.model.form.validation.FieldValidatorImpl
import com.ralremex.passenger.data.model.form.validation.ValidationRules

/**
 * With these defaults an empty form can be built with no arguments; only organizationName may be
 * null. The var properties can be changed in place, while the val ones need copy().
 */
data class AddressFormInput(
    var id: String = "",
    var addressType: String = "",
    val purpose: String = "",

    var houseNumber: String = "",
    var streetName: String = "",
    val buildingName: String = "",
    val buildingNumber: String = "",
    val subDistrict: String = "",
    val district: String = "",
    var province: String = "",
    var zipCode: String = "",
    var countryName: String = "",
    val organizationName: String? = null,
    val addressContent: String = "",
    val additionalAddress: String = ""
) {

    /**
     * The rule and vararg values go to FieldValidatorImpl when the subclass is constructed, so a
     * field's check is fixed by its constructor arguments. Only index is public; rule and fields
     * stay private.
     */
    sealed class AddressFormField(
        val index: Int,
        private val rule: (Any?) -> Boolean,
        private vararg val fields: Any?
    ) : FieldValidator by FieldValidatorImpl(rule, fields) {

        class AddressType(addressType: String) :
            AddressFormField(index = 0, rule = ValidationRules.notBlank, addressType)

        /**
         * The named spread *arrayOf(houseNumber) produces the same one-element vararg as passing
         * the value positionally, as the other subclasses do.
         */
        class HouseNumber(houseNumber: String) :
            AddressFormField(
                index = 1,
                rule = ValidationRules.validEnglishInput,
                fields = *arrayOf(houseNumber)
            )

        /**
         * Uses the optional English-input rule, as BuildingName does, whereas HouseNumber uses the
         * required one.
         */
        class BuildingNumber(buildingNumber: String) :
            AddressFormField(
                index = 2,
                rule = ValidationRules.validOptionalEnglishInput,
                buildingNumber
            )

        class BuildingName(buildingName: String) :
            AddressFormField(
                index = 3,
                rule = ValidationRules.validOptionalEnglishInput,
                buildingName
            )

        // The street is only required for the current address
        class StreetName(streetName: String, purpose: String) :
            AddressFormField(
                index = 5,
                rule = if(purpose == "current")ValidationRules.validEnglishInput else ValidationRules.validOptionalEnglishInput,
                streetName
            )

        /**
         * CountryName, Province, District and SubDistrict all use notBlank and differ only in
         * index.
         */
        class CountryName(countryName: String) :
            AddressFormField(
                index = 6,
                rule = ValidationRules.notBlank,
                countryName
            )

        class Province(province: String) :
            AddressFormField(
                index = 7,
                rule = ValidationRules.notBlank,
                province
            )

        class District(district: String) :
            AddressFormField(
                index = 8,
                rule = ValidationRules.notBlank,
                district
            )

        class SubDistrict(subDistrict: String) :
            AddressFormField(
                index = 9,
                rule = ValidationRules.notBlank,
                subDistrict
            )

        class ZipCode(zipCode: String) :
            AddressFormField(
                index = 10,
                rule = ValidationRules.validEnglishInput,
                zipCode
            )
        /**
         * Unlike StreetName, this applies the required English-input rule whatever the purpose.
         */
        class AddressContent(address: String) :
            AddressFormField(
                index = 5,
                rule = ValidationRules.validEnglishInput,
                address
            )

    }

}
