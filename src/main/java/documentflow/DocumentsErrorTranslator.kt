package documentflow

import com.ralremex.passenger.data.error.document.DocumentsError

/**
 * One of the document lookups' error mappers (DocumentRequestDispatcher
 * kinds 10 and 11), like its siblings in app.document.input. Maps any Throwable to DefaultDocumentsError.
 */
object DocumentsErrorTranslator : Function1<Throwable, DocumentsError> by DocumentsError::DefaultDocumentsError
