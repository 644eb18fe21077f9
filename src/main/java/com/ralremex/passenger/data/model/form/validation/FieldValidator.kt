/*
 * A field validator exposes whether its field is valid and an error message, which may be null.
 */
package com.ralremex.passenger.data.model.form.validation

interface FieldValidator {

    val isValid: Boolean

    val errorMessage: String?
}
