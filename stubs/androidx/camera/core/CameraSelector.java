/*
 * Stand-in for androidx.camera.core.CameraSelector (CameraX is not served at the version the app
 * calls, and there is no camera under Robolectric). Only the members the app calls.
 */
package androidx.camera.core;

import androidx.camera.core.impl.CameraInternal;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class CameraSelector {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;
    public static final CameraSelector DEFAULT_FRONT_CAMERA = new CameraSelector(LENS_FACING_FRONT);
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector(LENS_FACING_BACK);

    private final int lensFacing;

    private CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public int getLensFacing() {
        return lensFacing;
    }

    /**
     * The cameras of the given set that this selector picks. The stand-in cameras carry no lens
     * facing, so all of them pass; like CameraX it throws when there is none to pick.
     */
    public LinkedHashSet<CameraInternal> filter(LinkedHashSet<CameraInternal> cameras) {
        if (cameras.isEmpty()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        return new LinkedHashSet<>(cameras);
    }

    /**
     * The cameras of the given list that this selector picks (all of the stand-in's pass); throws
     * when there is none to pick, as the camera-set filter above does.
     */
    public List<CameraInfo> filter(List<CameraInfo> cameraInfos) {
        if (cameraInfos.isEmpty()) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        return new ArrayList<>(cameraInfos);
    }

    /** Builds a selector for one lens facing (the back camera unless required otherwise). */
    public static final class Builder {
        private int lensFacing = LENS_FACING_BACK;

        public Builder requireLensFacing(int lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector(lensFacing);
        }
    }
}
