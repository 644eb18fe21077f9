/*
 * Holds the values entered for a Thai ID card and maps a document type to its number and file
 * path. Validation runs helper checks on the text fields and a ThaiFormField, which hands its
 * FieldValidator work to FieldValidatorImpl.
 */
package com.ralremex.passenger.data.model.form

import com.ralremex.passenger.common.service.request.document.model.TransloaditDocumentType
import com.ralremex.passenger.data.model.form.validation.FieldValidator
import com.ralremex.passenger.data.model.form.validation.FieldValidatorImpl
import com.ralremex.passenger.data.model.form.validation.ValidationRules
import com.google.android.play.core.appupdate.m_2
import com.google.android.play.core.assetpacks.l0_2
import java.util.Date

data class ThaiIdFormInput(
    val thaiIdFrontFilePath: String? = null,
    val thaiIdBackFilePath: String? = null,
    val thaiIdNumber: String? = null,
    val thaiFirstName: String? = null,
    val thaiLastName: String? = null,
    val laserNumber: String? = null,
    val dateOfExpiry: Date? = null,
) {
    /**
     * Only THAI_ID_CARD_FRONT yields thaiIdNumber; every other type yields laserNumber, and a null
     * value becomes an empty string.
     */
    fun getDocumentNumber(type: TransloaditDocumentType): String =
        when (type) {
            TransloaditDocumentType.THAI_ID_CARD_FRONT -> thaiIdNumber
            else -> laserNumber
        }.orEmpty()

    fun getFileAbsolutePath(type: TransloaditDocumentType): String =
        when (type) {
            TransloaditDocumentType.THAI_ID_CARD_FRONT -> thaiIdFrontFilePath
            else -> thaiIdBackFilePath
        }.orEmpty()

    /**
     * Null strings are passed on as empty strings, and the && chain stops at the first failing
     * check; the date is checked through ThaiFormField with the notNull rule.
     */
    val areAllFieldsValid: Boolean
        get() =
            m_2.r(thaiIdNumber.orEmpty()) &&
                l0_2.m(thaiFirstName.orEmpty()) &&
                l0_2.m(thaiLastName.orEmpty()) &&
                m_2.q(laserNumber.orEmpty()) &&
                ThaiFormField.DateOfExpiry(dateOfExpiry).isValid

    /**
     * No ApiError reaches FieldValidatorImpl, so isValid here depends only on the rule applied to
     * fields.
     */
    sealed class ThaiFormField(
        val index: Int,
        private val rule: (Any?) -> Boolean,
        private vararg val fields: Any?
    ) : FieldValidator by FieldValidatorImpl(rule, fields) {

        class DateOfExpiry(field: Date?) : ThaiFormField(
            index = 1, rule = ValidationRules.notNull, fields = arrayOf(field)
        )
    }
}
