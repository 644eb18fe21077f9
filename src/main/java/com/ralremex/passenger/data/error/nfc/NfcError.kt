/*
 * NFC failures as a sealed AppError hierarchy, with one cause-wrapping class and two cause-free
 * states.
 */
package com.ralremex.passenger.data.error.nfc

import androidx.annotation.StringRes
import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

sealed class NfcError(
    throwable: Throwable? = null,
    message: String? = null,
    @StringRes readableMessageRes: Int = R.string.error_generic
) : AppError(throwable, message, readableMessageRes) {
    data class DefaultNfcError(override val cause: Throwable) : NfcError(cause)
    /**
     * Singleton objects with no cause, no message and the generic readable string, so they compare
     * by identity.
     */
    object NotEnabledByUserNfcError : NfcError()
    object HardwareNotSupportedNfcError : NfcError()
}
