/*
 * Groups segment-related failures under one sealed AppError type, so callers can match them
 * exhaustively.
 */
package com.ralremex.passenger.data.error.segment

import androidx.annotation.StringRes
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

sealed class SegmentError(
    cause: Throwable?,
    message: String? = null,
    @StringRes messageRes: Int = R.string.error_generic
) : AppError(cause, message, messageRes) {

    /**
     * Wraps a non-null cause, leaving the message null and the generic string resource.
     */
    data class DefaultSegmentError(override val cause: Throwable) : SegmentError(cause)
}
