/*
 * Holds the views of the camera record screen, set once by the constructor, and exposes four of
 * them a second time under shorter alias fields. Each alias refers to the same view object as its
 * long-named field, so a change made through either name is seen through both.
 */
package binding;

import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_camera_record.
 */
public final class CameraRecordBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atCameraRecord;
    public final Button btCameraRecordRec;
    public final AppCompatImageView ivCameraRecordInstruction;
    public final ProgressBar pbCameraRecord;
    public final PreviewView pvCameraRecordViewFinder;
    public final TextView tvCameraRecordInstruction;

    // The same views under the names other callers use.
    public final AppToolbar toolbar;
    public final Button recordButton;
    public final TextView instructionText;
    public final ProgressBar progressRecord;

    /**
     * Each alias is assigned from the same argument as its long-named field: toolbar is
     * atCameraRecord, recordButton is btCameraRecordRec, instructionText is
     * tvCameraRecordInstruction and progressRecord is pbCameraRecord. The view finder and the
     * instruction image have no alias.
     */
    public CameraRecordBinding(ConstraintLayout root, AppToolbar atCameraRecord, Button btCameraRecordRec, AppCompatImageView ivCameraRecordInstruction, ProgressBar pbCameraRecord, PreviewView pvCameraRecordViewFinder, TextView tvCameraRecordInstruction) {
        this.root = root;
        this.atCameraRecord = atCameraRecord;
        this.btCameraRecordRec = btCameraRecordRec;
        this.ivCameraRecordInstruction = ivCameraRecordInstruction;
        this.pbCameraRecord = pbCameraRecord;
        this.pvCameraRecordViewFinder = pvCameraRecordViewFinder;
        this.tvCameraRecordInstruction = tvCameraRecordInstruction;
        this.toolbar = atCameraRecord;
        this.recordButton = btCameraRecordRec;
        this.instructionText = tvCameraRecordInstruction;
        this.progressRecord = pbCameraRecord;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
