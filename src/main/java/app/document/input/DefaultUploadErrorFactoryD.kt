/*
 * Wraps a Throwable as UploadDocumentError.DefaultUploadDocumentError and can be passed directly
 * as a (Throwable) -> error mapping function.
 */
package app.document.input

import com.ralremex.passenger.data.error.document.UploadDocumentError

object DefaultUploadErrorFactoryD : (Throwable) -> UploadDocumentError.DefaultUploadDocumentError {
    override fun invoke(value: Throwable) =
        UploadDocumentError.DefaultUploadDocumentError(value)
}
