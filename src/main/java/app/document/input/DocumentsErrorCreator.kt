/*
 * Creates a DocumentsError from each Throwable using DocumentsError::DefaultDocumentsError.
 */
package app.document.input

import com.ralremex.passenger.data.error.document.DocumentsError

object DocumentsErrorCreator : Function1<Throwable, DocumentsError> by DocumentsError::DefaultDocumentsError
