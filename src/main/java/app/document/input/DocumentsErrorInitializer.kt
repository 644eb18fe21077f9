/*
 * Maps every Throwable to a DocumentsError by delegating to DocumentsError::DefaultDocumentsError.
 */
package app.document.input

import com.ralremex.passenger.data.error.document.DocumentsError

object DocumentsErrorInitializer : Function1<Throwable, DocumentsError> by DocumentsError::DefaultDocumentsError
