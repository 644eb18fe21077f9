/*
 * Holds the values of a CI certificate confirmation form. Selected values are wrapped in
 * CIConfirmationField subclasses, and each subclass fixes an index and a rule that it delegates to
 * FieldValidatorImpl.
 */
package com.ralremex.passenger.data.model.form

import com.ralremex.passenger.data.model.form.validation.FieldValidator
import com.ralremex.passenger.data.model.form.validation.FieldValidatorImpl
import com.ralremex.passenger.data.model.form.validation.ValidationRules
import java.util.Date

data class CICertificateConfirmationFormInput(
    val filePath: String = "",
    val ciCertificateNumber: String = "",
    val countryOfIssueIsoCode: String = "",
    val countryOfIssueName: String = "",
    val dateOfIssue: Date? = null,
    val dateOfExpiry: Date? = null
) {

    /**
     * This follows the same delegation as the address fields: the rule and values reach
     * FieldValidatorImpl at construction, and only index is public.
     */
    sealed class CIConfirmationField(
        val index: Int,
        private val rule: (Any?) -> Boolean,
        private vararg val fields: Any?
    ) : FieldValidator by FieldValidatorImpl(rule, fields) {

        class FilePath(filePath: String) :
            CIConfirmationField(index = 0, rule = ValidationRules.notBlank, filePath)

        class CICertificateNumber(number: String) :
            CIConfirmationField(
                index = 1,
                rule = ValidationRules.validEnglishInputWithOutSpecialChar,
                number
            )

        /**
         * Takes a nullable Date so that an unset date is passed on to the notNull rule.
         * DateOfExpiry is checked the same way.
         */
        class DateOfIssue(date: Date?) :
            CIConfirmationField(
                index = 3,
                rule = ValidationRules.notNull,
                date
            )

        class DateOfExpiry(date: Date?) :
            CIConfirmationField(
                index = 4,
                rule = ValidationRules.notNull,
                date
            )


    }
}
