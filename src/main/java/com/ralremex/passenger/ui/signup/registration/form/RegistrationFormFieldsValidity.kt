package com.ralremex.passenger.ui.signup.registration.form

/**
 * The validity of the registration form fields the screen marks after a tap on next.
 */
data class RegistrationFormFieldsValidity(
    val isFirstNameValid: Boolean,
    val isLastNameValid: Boolean,
    val isEmailValid: Boolean,
    val isDateOfBirthValid: Boolean,
    val isCountryOfOriginValid: Boolean
)

/** The e-mail of the person's contact, as the form shows it. */
internal val com.ralremex.passenger.data.model.uimodel.PersonUiModel.email: String get() = contact.email
