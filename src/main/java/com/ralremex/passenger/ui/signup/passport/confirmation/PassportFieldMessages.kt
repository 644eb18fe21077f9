package com.ralremex.passenger.ui.signup.passport.confirmation

import com.ralremex.passenger.data.model.form.validation.FieldValidator

/*
 * The passport confirmation screen reads a field's check as validateResult and its failure text as
 * alertMessage: the field validator itself and its error message.
 */

val FieldValidator.validateResult: FieldValidator get() = this

val FieldValidator.alertMessage: String? get() = errorMessage
