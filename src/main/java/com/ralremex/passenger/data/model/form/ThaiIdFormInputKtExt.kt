@file:JvmName("ThaiIdFormInputKtExt")

package com.ralremex.passenger.data.model.form

import com.ralremex.passenger.common.service.request.document.model.TransloaditDocumentType

// Kotlin extension forms of the static functions of ThaiIdFormInputKt (its Java facade), under the
// names the Kotlin callers import.
fun ThaiIdFormInput?.toUploadEKycThaiIdCardCompletableUseCaseInput(transloaditDocumentType: TransloaditDocumentType?) = ThaiIdFormInputKt.toUploadEKycThaiIdCardCompletableUseCaseInput(this, transloaditDocumentType)
