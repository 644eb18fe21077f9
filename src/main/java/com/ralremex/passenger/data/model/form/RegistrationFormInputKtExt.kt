@file:JvmName("RegistrationFormInputKtExt")

package com.ralremex.passenger.data.model.form

import com.ralremex.passenger.data.error.registration.RegistrationError

// Kotlin extension forms of the static functions of RegistrationFormInputKt (its Java facade), under the
// names the Kotlin callers import.
fun RegistrationFormInput?.getValidatedMandatoryFields() = RegistrationFormInputKt.getValidatedMandatoryFields(this)
fun RegistrationError.InvalidFieldRegistrationError?.toRegistrationFormFields() = RegistrationFormInputKt.toRegistrationFormFields(this)
fun RegistrationFormInput?.toUpdateContactWithEmailSingleUseCaseInput() = RegistrationFormInputKt.toUpdateContactWithEmailSingleUseCaseInput(this)
fun RegistrationFormInput?.toUpdatePersonSingleUseCaseInput() = RegistrationFormInputKt.toUpdatePersonSingleUseCaseInput(this)
