package app.profile

import com.ralremex.passenger.data.error.document.UploadDocumentError

/**
 * (ResumeStepResolver kind 7 names it): wraps the
 * failure of the image file step in a new DefaultUploadDocumentError on each call.
 */
object ImageFileErrorFactory : Function1<Throwable, UploadDocumentError.DefaultUploadDocumentError> {
    override fun invoke(p1: Throwable): UploadDocumentError.DefaultUploadDocumentError = UploadDocumentError.DefaultUploadDocumentError(p1)
}
