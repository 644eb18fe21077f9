/*
 * Stand-in for CameraX camera2's CameraQuirks (not served here): the quirks of one camera. The
 * stand-in knows no device quirks, so the list is empty.
 */
package androidx.camera.camera2.internal.compat.quirk;

import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.Quirk;
import androidx.camera.core.impl.Quirks;

import java.util.ArrayList;

public final class CameraQuirks {
    private CameraQuirks() {
    }

    public static Quirks get(String cameraId, CameraCharacteristicsCompat characteristics) {
        return new Quirks(new ArrayList<Quirk>());
    }
}
