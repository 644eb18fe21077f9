/*
 * Stand-in for androidx.camera.core.ImageProxy (see ImageCapture): a captured image whose first
 * plane holds the JPEG bytes, as CameraX gives a JPEG capture.
 */
package androidx.camera.core;

public interface ImageProxy extends AutoCloseable {
    PlaneProxy[] getPlanes();

    @Override
    void close();

    interface PlaneProxy {
        java.nio.ByteBuffer getBuffer();
    }
}
