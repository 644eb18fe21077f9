package com.ralremex.passenger.ui.signup.ekyc.foreigner.confirmation

import app.document.input.DocumentStreamInput
import com.ralremex.passenger.common.service.request.document.model.TransloaditDocumentType
import java.io.InputStream

// For the view model here, which builds the Java DocumentStreamInput with named arguments
// (Java parameters have no Kotlin names).
fun DocumentStreamInput(
    documentType: TransloaditDocumentType,
    filePath: String,
    inputStream: InputStream?,
): DocumentStreamInput = app.document.input.DocumentStreamInput(documentType, filePath, inputStream)
