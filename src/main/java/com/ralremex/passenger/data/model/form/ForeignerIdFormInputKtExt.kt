@file:JvmName("ForeignerIdFormInputKtExt")

package com.ralremex.passenger.data.model.form

import com.ralremex.passenger.common.service.request.document.model.TransloaditDocumentType
import java.io.InputStream

// Kotlin extension forms of the static functions of ForeignerIdFormInputKt (its Java facade), under the
// names the Kotlin callers import.
fun ForeignerIdFormInput?.getValidatedMandatoryFields() = ForeignerIdFormInputKt.getValidatedMandatoryFields(this)
fun ForeignerIdFormInput?.toUploadEKycForeignerCardCompletableUseCaseInput(type: TransloaditDocumentType?, fileAbsolutePath: String?, fileInputStream: InputStream?) = ForeignerIdFormInputKt.toUploadEKycForeignerCardCompletableUseCaseInput(this, type, fileAbsolutePath, fileInputStream)
