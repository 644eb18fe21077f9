/*
 * Turns a Throwable into UploadDocumentError.DefaultUploadDocumentError by passing it straight to
 * that error's constructor.
 */
package app.document.input

import com.ralremex.passenger.data.error.document.UploadDocumentError

object DefaultUploadErrorFactoryA : (Throwable) -> UploadDocumentError.DefaultUploadDocumentError {
    override fun invoke(value: Throwable) =
        UploadDocumentError.DefaultUploadDocumentError(value)
}
