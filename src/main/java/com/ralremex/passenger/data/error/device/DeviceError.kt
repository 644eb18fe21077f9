/*
 * Closed set of AppError types for device failures, where the default case wraps an underlying
 * throwable under the generic error string.
 */
package com.ralremex.passenger.data.error.device

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

sealed class DeviceError(
    cause: Throwable? = null,
    message: String? = null,
    messageId: Int = R.string.error_generic
) : AppError(cause, message, messageId) {

    data class DefaultDeviceError(
        override val cause: Throwable
    ) : DeviceError(cause = cause)
}
