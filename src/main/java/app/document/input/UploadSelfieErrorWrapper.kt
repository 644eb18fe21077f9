/*
 * Turns each Throwable into an UploadSefieError through
 * UploadSefieError::DefaultUploadSelfieError.
 */
package app.document.input

import com.ralremex.passenger.data.error.document.UploadSefieError

object UploadSelfieErrorWrapper : Function1<Throwable, UploadSefieError> by UploadSefieError::DefaultUploadSelfieError
