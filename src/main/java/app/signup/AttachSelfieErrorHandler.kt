/*
 * Routes a Throwable from the selfie attach flow to subjects on AttachSelfieViewModel, with the
 * branch picked by the kind fixed at construction. Being a (Throwable) -> Unit, it fits any error
 * callback of that shape, and invoke only forwards to handleError.
 */
package app.signup

import com.ralremex.passenger.data.error.document.DocumentsError
import com.ralremex.passenger.data.error.document.UploadSefieError
import com.ralremex.passenger.ui.signup.attachselfie.AttachSelfieViewModel

class AttachSelfieErrorHandler(private val model: AttachSelfieViewModel, val kind: Int) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) = handleError(p1)

    fun handleError(e: Throwable) {
        when(kind) {
            0 -> {
                // Only kind 0 singles out SelfieNotFoundDocumentsError: it emits an empty string
                // on loading and nothing on errorEvent.
                if(e is DocumentsError.SelfieNotFoundDocumentsError) {
                    model.loading.onNext("")
                } else {
                    // Errors that are not already an UploadSefieError are wrapped, so an
                    // IOException reaches errorEvent as DefaultUploadSelfieError(IOException).
                    val isUploadError = e is UploadSefieError
                    if (isUploadError) model.errorEvent.onNext(e) else model.errorEvent.onNext(UploadSefieError.DefaultUploadSelfieError(e))
                }
            }
            else -> {
                val isUploadError = e is UploadSefieError
                if (isUploadError) model.errorEvent.onNext(e) else model.errorEvent.onNext(UploadSefieError.DefaultUploadSelfieError(e))
            }

        }

    }
}
