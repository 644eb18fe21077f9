/*
 * Holds the views of the camera capture screen as final fields set once by the constructor.
 * Nothing is looked up or inflated here, so whoever builds it must pass each view in the
 * constructor's order. getRoot hands the root layout to the view-binding contract.
 */
package binding;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.ui.custom.BlackSilhouetteView;

/**
 * Binding of fragment_camera_capture.
 */
public final class CameraCaptureBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atCameraCapture;
    public final BlackSilhouetteView bsvCameraCaptureOverlay;
    public final AppCompatImageButton ibCameraCapture;
    public final AppCompatImageView ivCameraCaptureOverlay;
    public final PreviewView pvCameraCaptureViewFinder;
    public final TextView tvCameraCaptureInstruction;

    /**
     * Each argument is stored as given with no null checks, so a null passed in stays null in its
     * field and only fails when a caller touches that view.
     */
    public CameraCaptureBinding(ConstraintLayout root, AppToolbar atCameraCapture, BlackSilhouetteView bsvCameraCaptureOverlay, AppCompatImageButton ibCameraCapture, AppCompatImageView ivCameraCaptureOverlay, PreviewView pvCameraCaptureViewFinder, TextView tvCameraCaptureInstruction) {
        this.root = root;
        this.atCameraCapture = atCameraCapture;
        this.bsvCameraCaptureOverlay = bsvCameraCaptureOverlay;
        this.ibCameraCapture = ibCameraCapture;
        this.ivCameraCaptureOverlay = ivCameraCaptureOverlay;
        this.pvCameraCaptureViewFinder = pvCameraCaptureViewFinder;
        this.tvCameraCaptureInstruction = tvCameraCaptureInstruction;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
