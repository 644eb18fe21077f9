/*
 * Names three camera destinations; @Keep stops shrinking tools from removing or renaming them.
 */
package com.ralremex.passenger.ui.signup.permission;

import androidx.annotation.Keep;

@Keep
public enum CameraPermissionRequestDestination {
    CAMERA_RECORD,
    CAMERA_CAPTURE,
    COMMON_CAMERA_CAPTURE;
}
