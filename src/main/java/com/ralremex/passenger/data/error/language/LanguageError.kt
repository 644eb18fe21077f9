/*
 * Language failures as a sealed AppError hierarchy whose base requires a throwable and defaults to
 * the generic readable string.
 */
package com.ralremex.passenger.data.error.language

import androidx.annotation.StringRes
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

sealed class LanguageError(
    throwable: Throwable?,
    message: String? = null,
    @StringRes readableMessageRes: Int = R.string.error_generic
) : AppError(throwable, message, readableMessageRes) {
    /**
     * Passes only the cause, so the message stays null and the readable text is error_generic.
     */
    data class DefaultLanguageError(override val cause: Throwable) : LanguageError(cause)
}
