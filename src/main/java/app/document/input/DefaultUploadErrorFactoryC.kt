/*
 * Maps any Throwable to UploadDocumentError.DefaultUploadDocumentError and holds no state, so it
 * can be shared freely.
 */
package app.document.input

import com.ralremex.passenger.data.error.document.UploadDocumentError

object DefaultUploadErrorFactoryC : (Throwable) -> UploadDocumentError.DefaultUploadDocumentError {
    override fun invoke(value: Throwable) =
        UploadDocumentError.DefaultUploadDocumentError(value)
}
