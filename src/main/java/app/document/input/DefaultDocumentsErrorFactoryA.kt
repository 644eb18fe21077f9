/*
 * Wraps any Throwable in a DocumentsError.DefaultDocumentsError, exposed as a stateless singleton
 * function object.
 */
package app.document.input

import com.ralremex.passenger.data.error.document.DocumentsError

object DefaultDocumentsErrorFactoryA : (Throwable) -> DocumentsError.DefaultDocumentsError {
    override fun invoke(value: Throwable) =
        DocumentsError.DefaultDocumentsError(value)
}
