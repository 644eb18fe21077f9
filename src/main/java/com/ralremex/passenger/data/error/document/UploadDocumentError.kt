/*
 * Defines the error type for document uploads on top of AppError, and every variant must carry a
 * non-null cause.
 */
package com.ralremex.passenger.data.error.document

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

sealed class UploadDocumentError(
    cause: Throwable,
    readableMessage: String? = null,
    messageRes: Int = R.string.error_generic,
) : AppError(
    cause = cause,
    readableMessage = readableMessage,
    readableMessageRes = messageRes
) {
    /**
     * Catch-all variant that passes only the cause, so the readable message and message resource
     * keep their generic defaults.
     */
    data class DefaultUploadDocumentError(
        override val cause: Throwable
    ) : UploadDocumentError(cause = cause)

}
