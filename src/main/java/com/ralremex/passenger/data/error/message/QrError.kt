/*
 * QR failures as a sealed AppError hierarchy whose base requires a throwable.
 */
package com.ralremex.passenger.data.error.message

import androidx.annotation.StringRes
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

sealed class QrError(
    throwable: Throwable?,
    message: String? = null,
    @StringRes readableMessageRes: Int = R.string.error_generic
) : AppError(throwable, message, readableMessageRes) {
    data class DefaultQrError(override val cause: Throwable) : QrError(cause)
    /**
     * Overrides readableMessageRes and forwards it by name, so the base gets error_generate_qr
     * rather than error_generic unless a caller passes another string id.
     */
    data class GeneratingQrError(
        override val cause: Throwable,
        @StringRes override val readableMessageRes: Int = R.string.error_generate_qr
    ) : QrError(cause, readableMessageRes = readableMessageRes)
}
