@file:JvmName("PassportConfirmationFormInputKtExt")

package com.ralremex.passenger.data.model.form

// Kotlin extension forms of the static functions of PassportConfirmationFormInputKt (its Java facade), under the
// names the Kotlin callers import.
fun PassportConfirmationFormInput?.getValidatedPassportFields() = PassportConfirmationFormInputKt.getValidatedPassportFields(this)
fun PassportConfirmationFormInput?.getValidatedThaiInformationFields() = PassportConfirmationFormInputKt.getValidatedThaiInformationFields(this)
fun PassportConfirmationFormInput?.toUploadDocumentInput() = PassportConfirmationFormInputKt.toUploadDocumentInput(this)
