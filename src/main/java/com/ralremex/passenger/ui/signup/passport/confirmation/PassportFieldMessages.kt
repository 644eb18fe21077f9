package com.ralremex.passenger.ui.signup.passport.confirmation

import com.ralremex.passenger.data.model.form.validation.FieldValidator

/*
 * The passport confirmation screen reads a field's check as validateResult and its failure text as
 * alertMessage: the field validator itself and its error message.
 */

val FieldValidator.validateResult: FieldValidator get() = this

val FieldValidator.alertMessage: String? get() = errorMessage

/** The country-of-issue field shows a failure text on its input layout. */
fun com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout.setError(message: String?) {
    textInputLayout.error = message
}
