@file:JvmName("CICertificateConfirmationFormInputKtExt")

package com.ralremex.passenger.data.model.form

// Kotlin extension forms of the static functions of CICertificateConfirmationFormInputKt (its Java facade), under the
// names the Kotlin callers import.
fun CICertificateConfirmationFormInput?.getValidatedFields() = CICertificateConfirmationFormInputKt.getValidatedFields(this)
fun CICertificateConfirmationFormInput?.toUploadDocumentInput() = CICertificateConfirmationFormInputKt.toUploadDocumentInput(this)
