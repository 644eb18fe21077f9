/*
 * Stand-in for CameraX camera2's CamcorderProfileResolutionQuirk (not served here): the device
 * quirk that limits camcorder profile sizes. Callers only name the class.
 */
package androidx.camera.camera2.internal.compat.quirk;

public final class CamcorderProfileResolutionQuirk implements androidx.camera.core.impl.Quirk {
}
