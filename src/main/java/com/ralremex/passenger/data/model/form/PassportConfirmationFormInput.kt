/*
 * Holds the passport confirmation form's values and pairs the values to be checked with rules.
 * Each PassportConfirmationField subclass fixes an index and a ValidationRules rule, and passes
 * its constructor values as the vararg fields. It exposes FieldValidator by delegating to a
 * FieldValidatorImpl built from that rule and those values.
 */
package com.ralremex.passenger.data.model.form

import com.ralremex.passenger.data.model.form.validation.FieldValidator
import com.ralremex.passenger.data.model.form.validation.FieldValidatorImpl
import com.ralremex.passenger.data.model.form.validation.ValidationRules
import java.util.Date

/**
 * Passport confirmation page form input
 */
data class PassportConfirmationFormInput(
    val filePath: String = "",
    val passportNumber: String = "",
    val countryOfIssueIsoCode: String = "",
    val countryOfIssueName: String = "",
    val dateOfIssue: Date? = null,
    val dateOfExpiry: Date? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val nationalityIsoCode: String? = null,
    val nationalityName: String? = null,
    val thaiIdNumber: String? = null,
    val thaiFirstName: String? = null,
    val thaiLastName: String? = null,
    val laserNumber: String? = null
) {
    /**
     * The index is a fixed position from 0 to 8, one per subclass. Fields is vararg so that one
     * rule can cover several values.
     */
    sealed class PassportConfirmationField(
        val index: Int,
        private val rule: (data: Any?) -> Boolean,
        private vararg val fields: Any?
    ) : FieldValidator by FieldValidatorImpl(
        rule = rule,
        fields = fields
    ) {
        class FilePath(filePath: String) : PassportConfirmationField(
            index = 0,
            rule = ValidationRules.notBlank,
            filePath
        )

        class PassportNumber(number: String) : PassportConfirmationField(
            index = 1,
            rule = ValidationRules.validEnglishInputWithOutSpecialChar,
            number
        )

        /**
         * Both the ISO code and the country name go to a single notBlank rule under the single
         * index 2.
         */
        class CountryOfIssue(
            countryIsoCode: String,
            countryName: String
        ) : PassportConfirmationField(
            index = 2,
            rule = ValidationRules.notBlank,
            countryIsoCode,
            countryName
        )

        /**
         * The form's dates default to null, so until a date is set this notNull rule is handed a
         * null value.
         */
        class DateOfIssue(date: Date?) : PassportConfirmationField(
            index = 3,
            rule = ValidationRules.notNull,
            date
        )

        class DateOfExpiry(date: Date?) : PassportConfirmationField(
            index = 4,
            rule = ValidationRules.notNull,
            date
        )

        /**
         * The Thai ID, Thai names and laser number take nullable values, each with its own
         * ValidationRules check. What a null value yields depends on those rules.
         */
        class ThaiId(thaiId: String?) : PassportConfirmationField(
            index = 5,
            rule = ValidationRules.validThaiId,
            thaiId
        )

        class ThaiFirstName(firstName: String?) : PassportConfirmationField(
            index = 6,
            rule = ValidationRules.validThaiName,
            firstName
        )

        class ThaiLastName(lastName: String?) : PassportConfirmationField(
            index = 7,
            rule = ValidationRules.validThaiName,
            lastName
        )

        class LaserNumber(laserNumber: String?) : PassportConfirmationField(
            index = 8,
            rule = ValidationRules.validLaserNumber,
            laserNumber
        )
    }
}
