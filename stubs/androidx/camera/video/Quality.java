/*
 * Stand-in for androidx.camera.video.Quality (see androidx.camera.core.CameraSelector): a video
 * resolution class.
 */
package androidx.camera.video;

public class Quality {
    public static final Quality SD = new Quality();
    public static final Quality HD = new Quality();
    public static final Quality FHD = new Quality();
    public static final Quality UHD = new Quality();
    /**
     * An alias of SD, unlike CameraX, where LOWEST is a value of its own.
     */
    public static final Quality LOWEST = SD;
    public static final Quality HIGHEST = UHD;

    private Quality() {
    }
}
