/*
 * Stand-in for androidx.camera.video.QualitySelector (see androidx.camera.core.CameraSelector).
 * The stand-in cameras support UHD, FHD, HD and SD, listed from the highest.
 */
package androidx.camera.video;

import androidx.camera.core.CameraInfo;

import java.util.Arrays;
import java.util.List;

public final class QualitySelector {
    private final Quality quality;

    private QualitySelector(Quality quality) {
        this.quality = quality;
    }

    public static List<Quality> getSupportedQualities(CameraInfo cameraInfo) {
        return Arrays.asList(Quality.UHD, Quality.FHD, Quality.HD, Quality.SD);
    }

    public static QualitySelector from(Quality quality) {
        return new QualitySelector(quality);
    }
}
