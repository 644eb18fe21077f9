package com.ralremex.passenger.data.model.form

import com.ralremex.passenger.data.model.form.validation.FieldValidator
import com.ralremex.passenger.data.model.form.validation.FieldValidatorImpl
import com.ralremex.passenger.data.model.form.validation.ValidationRules
import kotlin.Pair as AddressListEvent

data class EKycProfileFormInput(
    var email: String = "",
    var maritalStatus: String = "",
    var residentStatus: String = "",
    var occupation: String = "",
    var occupationFreeText: String = "",
    var isOther: Boolean = false,
    var salary: AddressListEvent<Int, Int>? = null,
    var contactId: Int = -1,
    var selectedOccupationId: String = ""
) {
    /** copy() under the name the profile-review caller uses for salary (see AverageMonthlyIncome). */
    fun copy(averageMonthlyIncome: AddressListEvent<Int, Int>?) = copy(salary = averageMonthlyIncome)

    /** copy() under the names the profile-review callers use for the occupation and its id. */
    fun copy(occupationValue: String, occupationIdValue: String) =
        copy(occupation = occupationValue, selectedOccupationId = occupationIdValue)

    /** copy() under the name the profile-review caller uses for isOther (free text required for "others"). */
    fun copy(occupationFreeText: String, isOccupationFreeTextRequired: Boolean) =
        copy(occupationFreeText = occupationFreeText, isOther = isOccupationFreeTextRequired)

    // Each field is valid when its EKycProfileFormField passes its rule.
    val isMaritalStatusValid: Boolean get() = EKycProfileFormField.MaritalStatus(maritalStatus).isValid
    val isResidentStatusValid: Boolean get() = EKycProfileFormField.ResidentStatus(residentStatus).isValid
    val isOccupationValid: Boolean
        get() = EKycProfileFormField.Occupation(occupation).isValid &&
            EKycProfileFormField.OccupationFreeText(occupationFreeText, isOther).isValid
    val isValidIncomeSelected: Boolean get() = EKycProfileFormField.AverageMonthlyIncome(salary).isValid

    // A single form field: its position in the form, and the rule its values are validated against.
    sealed class EKycProfileFormField(
        val index: Int,
        private val rule: (Any?) -> Boolean,
        private vararg val fields: Any?
    ) : FieldValidator by FieldValidatorImpl(rule, fields) {
        data class Email(val email: String) : EKycProfileFormField(0, ValidationRules.validEmail, email)
        data class MaritalStatus(val status: String) : EKycProfileFormField(1, ValidationRules.notBlank, status)
        data class ResidentStatus(val status: String) : EKycProfileFormField(2, ValidationRules.notBlank, status)
        data class Occupation(val occupation: String) : EKycProfileFormField(3, ValidationRules.notBlank, occupation)

        /**
         * The rule is fixed when the field is built. With isOther true the text must pass the
         * English-alphabet rule, otherwise it may be optional English input. The default false
         * applies the optional rule.
         */
        data class OccupationFreeText(val occupation: String, val isOther: Boolean = false) : EKycProfileFormField(4,
            if (isOther) ValidationRules.validEnglishAlphabet else ValidationRules.validOptionalEnglishInput, occupation)

        /**
         * Validated with notNull, so the form's default null salary fails until a value is set.
         */
        data class AverageMonthlyIncome(val salary: AddressListEvent<Int, Int>?) : EKycProfileFormField(5, ValidationRules.notNull, salary)
    }
}
