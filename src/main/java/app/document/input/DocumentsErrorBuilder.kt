/*
 * Turns each Throwable into a DocumentsError through DocumentsError::DefaultDocumentsError.
 */
package app.document.input

import com.ralremex.passenger.data.error.document.DocumentsError

object DocumentsErrorBuilder : Function1<Throwable, DocumentsError> by DocumentsError::DefaultDocumentsError
