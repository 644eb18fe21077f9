/*
 * Returns true for a capture result whose AF mode equals the requested one and whose request tag
 * carries a session update id at least the stored one; on the first such result it passes null to
 * the control's completer field and clears that field.
 */
package androidx.camera.camera2.internal;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.core.impl.TagBundle;

/**
 * Completes the pending AF mode change once a result from the updated session reports the requested mode.
 */
public final class AfModeUpdateMatcher implements k_2 {
    public final long sessionUpdateId;
    public final int afMode;
    public final b1_2 control;

    public AfModeUpdateMatcher(b1_2 control, int afMode, long sessionUpdateId) {
        this.control = control;
        this.afMode = afMode;
        this.sessionUpdateId = sessionUpdateId;
    }

    @Override
    public final boolean a(TotalCaptureResult totalCaptureResult) {
        b1_2 control = this.control;
        int currentAfMode = totalCaptureResult.get(CaptureResult.CONTROL_AF_MODE).intValue();
        boolean matched = false;
        if (currentAfMode == this.afMode) {
            Object tag;
            Long updateId;
            boolean sessionUpdated;
            // Both the mode and the update id must match, so a result from a request made before
            // the session update is rejected even if its AF mode is already right. For example, a
            // stored id of 5 accepts tagged ids 5 or 6 but rejects 4, and it also rejects requests
            // with no TagBundle or no id.
            if (totalCaptureResult.getRequest() != null
                    && (tag = totalCaptureResult.getRequest().getTag()) instanceof TagBundle
                    && (updateId = (Long) ((TagBundle) tag).getTag("CameraControlSessionUpdateId")) != null
                    && updateId >= this.sessionUpdateId) {
                sessionUpdated = true;
            } else {
                sessionUpdated = false;
            }
            if (sessionUpdated) {
                // The field is nulled after use, so later matching results skip the completer call
                // but still return true.
                androidx.concurrent.futures.i_2 completer = control.h;
                if (completer != null) {
                    completer.a(null);
                    control.h = null;
                }
                matched = true;
            }
        }
        return matched;
    }
}
