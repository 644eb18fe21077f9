/*
 * Sealed set of camera recording failures built on AppError. It adds a shouldExit flag that
 * defaults to true, so callers are told to exit unless a subtype overrides it.
 */
package com.ralremex.passenger.data.error.camera

import com.ralremex.passenger.R
import com.ralremex.passenger.common.data.error.AppError

sealed class CameraRecordError(
    override val cause: Throwable?,
    open val shouldExit: Boolean = true,
    readableMessage: String? = null,
    override val readableMessageRes: Int = R.string.error_generic
): AppError(cause, readableMessage, readableMessageRes) {

    data class DefaultCameraRecordError(
        override val cause: Throwable
    ) : CameraRecordError(cause)

    /**
     * Defaults shouldExit to false and carries the video capture error code and message.
     */
    data class VideoSavedCameraRecordError(
        override val cause: Throwable?,
        override val shouldExit: Boolean = false,
        val videoCaptureErrorCode: Int,
        val videoCaptureErrorMessage: String
    ) : CameraRecordError(cause)

    /**
     * Defaults to a front-camera message resource instead of the generic one.
     */
    data class FrontCameraNotFoundCameraRecordError(
        override val cause: Throwable,
        override val readableMessageRes: Int = R.string.error_camera_no_front_camera_found
    ): CameraRecordError(cause)
}
