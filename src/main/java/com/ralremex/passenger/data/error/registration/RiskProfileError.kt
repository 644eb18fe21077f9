/*
 * Risk-profile failures; unlike the sibling error types, cause has no default, so every subclass
 * must pass one, even if null.
 */
package com.ralremex.passenger.data.error.registration

import androidx.annotation.StringRes
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

sealed class RiskProfileError(
    cause: Throwable?,
    message: String? = null,
    @StringRes errorRes: Int = R.string.error_generic
) : AppError(cause, message, errorRes) {

    /**
     * Data class that overrides cause as non-null.
     */
    data class DefaultRiskError(override val cause: Throwable) : RiskProfileError(cause)
}
