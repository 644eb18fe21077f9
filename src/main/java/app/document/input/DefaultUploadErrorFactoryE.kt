/*
 * Produces a fresh UploadDocumentError.DefaultUploadDocumentError around the given Throwable on
 * every call, and keeps no state between calls.
 */
package app.document.input

import com.ralremex.passenger.data.error.document.UploadDocumentError

object DefaultUploadErrorFactoryE : (Throwable) -> UploadDocumentError.DefaultUploadDocumentError {
    override fun invoke(value: Throwable) =
        UploadDocumentError.DefaultUploadDocumentError(value)
}
