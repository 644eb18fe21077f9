/*
 * Metadata failures as a sealed AppError hierarchy, defaulting to no cause, no message and the
 * generic readable string.
 */
package com.ralremex.passenger.data.error.metadata

import androidx.annotation.StringRes
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

sealed class MetadataError(
    throwable: Throwable? = null,
    message: String? = null,
    @StringRes readableMessageRes: Int = R.string.error_generic
) : AppError(throwable, message, readableMessageRes) {
    /**
     * Keeps the cause as a data-class property, so equality compares causes.
     */
    data class DefaultMetadataError(override val cause: Throwable) : MetadataError(cause)
}
