/*
 * Stand-in for CameraX camera2's CamcorderProfileResolutionValidator (not served here): checks
 * camcorder profile sizes against the device quirk, if there is one. Only the constructor is called.
 */
package androidx.camera.camera2.internal;

import androidx.camera.camera2.internal.compat.quirk.CamcorderProfileResolutionQuirk;

public final class CamcorderProfileResolutionValidator {
    private final CamcorderProfileResolutionQuirk quirk;

    public CamcorderProfileResolutionValidator(CamcorderProfileResolutionQuirk quirk) {
        this.quirk = quirk;
    }
}
