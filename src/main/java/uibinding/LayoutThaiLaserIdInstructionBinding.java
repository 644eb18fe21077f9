/*
 * Holds the views of the Thai laser ID instruction layout so a screen can reach them without
 * looking each one up. The constructor stores each view it is handed in its own final field. Four
 * of them, the three buttons and the preview image, are also stored under a second field name.
 * getRoot hands back the top ConstraintLayout, as the ViewBinding interface requires.
 */
package uibinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout_thai_laser_id_instruction.
 */
public final class LayoutThaiLaserIdInstructionBinding implements ViewBinding {

    /**
     * The layout's top view; getRoot returns it.
     */
    public final ConstraintLayout root;
    public final AppCompatButton btThaiLaserIdInstructionRetake;
    public final MaterialButton btThaiLaserIdInstructionStartTakingPicture;
    public final AppCompatButton btThaiLaserIdInstructionUseThisImage;
    /**
     * A ConstraintLayout Group; the library applies the group's visibility to every view it
     * references.
     */
    public final Group gThaiLaserIdInstruction;
    public final AppCompatImageView ivThaiLaserIdInstructionPreview;
    public final AppCompatTextView tvThaiLaserIdInstructionContent;
    public final AppCompatTextView tvThaiLaserIdInstructionHeader;

    // The same views under the names other callers use.
    public final AppCompatButton retakeButton;
    public final MaterialButton startTakingPictureButton;
    public final AppCompatButton useThisImageButton;
    public final AppCompatImageView laserIdInstructionPreview;

    /**
     * Takes the views in this fixed order and stores each one as given, with no null checks.
     */
    public LayoutThaiLaserIdInstructionBinding(ConstraintLayout root, AppCompatButton btThaiLaserIdInstructionRetake, MaterialButton btThaiLaserIdInstructionStartTakingPicture, AppCompatButton btThaiLaserIdInstructionUseThisImage, Group gThaiLaserIdInstruction, AppCompatImageView ivThaiLaserIdInstructionPreview, AppCompatTextView tvThaiLaserIdInstructionContent, AppCompatTextView tvThaiLaserIdInstructionHeader) {
        this.root = root;
        this.btThaiLaserIdInstructionRetake = btThaiLaserIdInstructionRetake;
        this.btThaiLaserIdInstructionStartTakingPicture = btThaiLaserIdInstructionStartTakingPicture;
        this.btThaiLaserIdInstructionUseThisImage = btThaiLaserIdInstructionUseThisImage;
        this.gThaiLaserIdInstruction = gThaiLaserIdInstruction;
        this.ivThaiLaserIdInstructionPreview = ivThaiLaserIdInstructionPreview;
        this.tvThaiLaserIdInstructionContent = tvThaiLaserIdInstructionContent;
        this.tvThaiLaserIdInstructionHeader = tvThaiLaserIdInstructionHeader;
        // Each alias gets the same instance as its long-named field, so both names reach one view;
        // any new final alias must also be assigned here.
        this.retakeButton = btThaiLaserIdInstructionRetake;
        this.startTakingPictureButton = btThaiLaserIdInstructionStartTakingPicture;
        this.useThisImageButton = btThaiLaserIdInstructionUseThisImage;
        this.laserIdInstructionPreview = ivThaiLaserIdInstructionPreview;
    }

    /**
     * Satisfies ViewBinding by returning the stored root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
