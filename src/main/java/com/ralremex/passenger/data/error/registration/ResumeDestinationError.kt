/*
 * Closed set of resume-destination failures; every subclass passes its cause, message and string
 * resource (generic by default) to AppError.
 */
package com.ralremex.passenger.data.error.registration

import androidx.annotation.StringRes
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

sealed class ResumeDestinationError(
    cause: Throwable? = null,
    message: String? = null,
    @StringRes errorRes: Int = R.string.error_generic
) : AppError(cause, message, errorRes) {

    class DefaultResumeDestinationError(cause: Throwable) : ResumeDestinationError(cause)

    /**
     * Singleton with no cause or message.
     */
    object NotFoundResumeDestinationError : ResumeDestinationError()

}
