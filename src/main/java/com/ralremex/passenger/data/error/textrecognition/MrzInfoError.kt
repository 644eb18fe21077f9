/*
 * A sealed AppError family for failures reading MRZ info, where the cause defaults to null.
 */
package com.ralremex.passenger.data.error.textrecognition

import androidx.annotation.StringRes
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

sealed class MrzInfoError(
    cause: Throwable? = null,
    message: String? = null,
    @StringRes messageRes: Int = R.string.error_generic
) : AppError(cause, message, messageRes) {

    /**
     * Accepts a null cause, so it can report a failure that has no underlying exception.
     */
    data class DefaultGetMrzInfoError(override val cause: Throwable?) : MrzInfoError(cause)
}
