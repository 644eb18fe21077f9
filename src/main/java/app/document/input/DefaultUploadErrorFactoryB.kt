/*
 * Singleton function object that wraps each Throwable it receives in a new
 * UploadDocumentError.DefaultUploadDocumentError.
 */
package app.document.input

import com.ralremex.passenger.data.error.document.UploadDocumentError

object DefaultUploadErrorFactoryB : (Throwable) -> UploadDocumentError.DefaultUploadDocumentError {
    override fun invoke(value: Throwable) =
        UploadDocumentError.DefaultUploadDocumentError(value)
}
