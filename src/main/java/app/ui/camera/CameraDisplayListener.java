/*
 * Keeps the camera fragment's image capture use case aligned with the display rotation. When the
 * fragment's display changes, it rebuilds the use case config with the new rotation, swaps the
 * stored size on a quarter-turn change and refreshes the use case. Events for other displays, or
 * before the view exists or imageCapture is set, are ignored; added and removed displays are not
 * handled.
 */
package app.ui.camera;

import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.View;

import androidx.camera.camera2.internal.y_2;
import androidx.camera.core.i0_2;
import androidx.camera.core.impl.a1_2;
import androidx.camera.core.impl.b0_2;
import androidx.camera.core.impl.j0_2;
import androidx.camera.core.impl.k_2;
import androidx.camera.core.u0_2;

import com.ralremex.passenger.ui.signup.camera.CameraCaptureFragment;
import com.google.android.gms.internal.mlkit_common.q_2;

public final class CameraDisplayListener implements DisplayManager.DisplayListener {
    public final CameraCaptureFragment fragment;

    public CameraDisplayListener(CameraCaptureFragment cameraCaptureFragment) {
        this.fragment = cameraCaptureFragment;
    }

    @Override
    public final void onDisplayAdded(int i) {
    }

    @Override
    public final void onDisplayChanged(int i) {
        CameraCaptureFragment cameraCaptureFragment = this.fragment;
        View view = cameraCaptureFragment.getView();
        // Only the display the fragment recorded in displayId matters; without a view there is no
        // current rotation to read.
        if (view == null || i != cameraCaptureFragment.displayId) {
            return;
        }
        bq.a_2 logger = bq.b_2.a;
        view.getDisplay().getRotation();
        boolean updated = false;
        Object[] objArr = new Object[0];
        logger.getClass();
        bq.a_2.a(objArr);
        // Nothing to update until the fragment has created its capture use case.
        u0_2 useCase = cameraCaptureFragment.imageCapture;
        if (useCase == null) {
            return;
        }
        // Re-apply the target rotation of the use case when the display rotates.
        int rotation = view.getDisplay().getRotation();
        int oldRotation = ((b0_2) useCase.f).X(0);
        int currentRotation = ((b0_2) useCase.f).X(-1);
        // -1 is handled as no rotation set yet, so an unset value is always rewritten.
        if (currentRotation == -1 || currentRotation != rotation) {
            i0_2 builder = useCase.f(useCase.e);
            b0_2 outputConfig = (b0_2) builder.b();
            int previousRotation = outputConfig.X(-1);
            j0_2 options = builder.b;
            int builderType = builder.a;
            if (previousRotation == -1 || previousRotation != rotation) {
                switch (builderType) {
                    case 0:
                        options.e(b0_2.s, rotation);
                        break;
                    case 1:
                        options.e(b0_2.s, rotation);
                        break;
                    default:
                        options.e(b0_2.s, rotation);
                        break;
                }
            }
            // A size swap needs both a known previous rotation and a known new rotation that
            // differ.
            if (previousRotation != -1 && rotation != -1 && previousRotation != rotation) {
                int previousDegrees = q_2.G(previousRotation);
                // Swap the resolution when the rotation changes by a quarter turn.
                if (Math.abs(q_2.G(rotation) - previousDegrees) % 180 == 90) {
                    // Example: if q_2.G gives 0 and 90, |90 − 0| % 180 = 90 and 640×480 becomes
                    // 480×640; 0 and 180 give 0, so the size is kept.
                    Size size = outputConfig.f();
                    if (size != null) {
                        Size size2 = new Size(size.getHeight(), size.getWidth());
                        switch (builderType) {
                            case 0:
                                options.e(b0_2.u, size2);
                                break;
                            case 1:
                                options.e(b0_2.u, size2);
                                break;
                            default:
                                options.e(b0_2.u, size2);
                                break;
                        }
                    }
                }
            }
            // The rebuilt config replaces the stored one. With no camera from useCase.a() it
            // becomes the current config directly; otherwise the current config is recomputed from
            // the camera.
            useCase.e = builder.b();
            k_2 camera = useCase.a();
            if (camera == null) {
                useCase.f = useCase.e;
            } else {
                a1_2 d = useCase.d;
                a1_2 h = useCase.h;
                useCase.f = useCase.h(((y_2) camera).j, d, h);
            }
            updated = true;
        }
        // Runs only after a rebuild; s is rederived from the absolute difference between the old
        // and new values from q_2.G, e.g. 270 and 0 give 270.
        if (updated && useCase.s != null) {
            int oldDegrees = q_2.G(oldRotation);
            useCase.s = androidx.camera.core.internal.utils.a_2.a(Math.abs(q_2.G(rotation) - oldDegrees), useCase.s);
        }
    }

    @Override
    public final void onDisplayRemoved(int i) {
    }
}
