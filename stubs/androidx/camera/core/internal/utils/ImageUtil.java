package androidx.camera.core.internal.utils;

import android.util.Rational;

/**
 * Stand-in for CameraX's androidx.camera.core.internal.utils.ImageUtil (camera-core is not in the
 * build; see the other androidx.camera stand-ins): only the member the app's viewport code calls.
 */
public final class ImageUtil {
    private ImageUtil() {
    }

    /** The aspect ratio after the rotation: inverted for 90 and 270 degrees, as CameraX does. */
    public static Rational getRotatedAspectRatio(int rotationDegrees, Rational aspectRatio) {
        if (rotationDegrees == 90 || rotationDegrees == 270) {
            return new Rational(aspectRatio.getDenominator(), aspectRatio.getNumerator());
        }
        return new Rational(aspectRatio.getNumerator(), aspectRatio.getDenominator());
    }
}
