/*
 * Stand-in for androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat (CameraX
 * camera2, not served here): a camera's characteristics. Callers only pass it on.
 */
package androidx.camera.camera2.internal.compat;

public final class CameraCharacteristicsCompat {
}
