/*
 * Models app-update failures as a sealed AppError subtype, so a when expression can match every
 * case exhaustively.
 */
package com.ralremex.passenger.data.error.appupdate

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

sealed class AppUpdateError(
    override val cause: Throwable?,
    override val readableMessage: String? = null,
    override val readableMessageRes: Int = R.string.error_generic
) : AppError(cause, readableMessage, readableMessageRes) {

    /**
     * Requires a non-null cause and keeps the generic message resource, with no readable text.
     */
    data class DefaultAppUpdateError(
        override val cause: Throwable
    ) : AppUpdateError(cause)
}
