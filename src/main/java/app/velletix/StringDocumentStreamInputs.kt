package app.velletix

import app.document.input.StringDocumentStreamInput
import java.io.InputStream

// For VelleTixAction, which builds the Java StringDocumentStreamInput with named arguments
// (the document type is the document's name).
fun StringDocumentStreamInput(inputStream: InputStream?, name: String, path: String): StringDocumentStreamInput =
    app.document.input.StringDocumentStreamInput(inputStream, name, path)
