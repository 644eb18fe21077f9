/*
 * Holds the views of the Thai ID instruction layout, whose root is a scroll view, and repeats four
 * of them under alias fields set from the same arguments. Both names of a pair refer to one view
 * object. The constraint group and the preview image have only their long names.
 */
package binding;

import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of layout_thai_id_instruction.
 */
public final class LayoutThaiIdInstructionBinding implements ViewBinding {

    public final ScrollView root;
    public final AppCompatButton btThaiIdInstructionRetake;
    public final MaterialButton btThaiIdInstructionStartTakingPicture;
    public final AppCompatButton btThaiIdInstructionUseThisImage;
    public final Group gThaiIdInstruction;
    public final AppCompatImageView ivThaiIdInstructionPreview;
    public final AppCompatTextView tvThaiIdInstructionYourDocument;

    // The same views under the names other callers use.
    public final AppCompatButton retakeButton;
    public final MaterialButton startTakingPictureButton;
    public final AppCompatButton useThisImageButton;
    public final AppCompatTextView tvThaiIdInstructionTitle;

    /**
     * Alias pairs are retakeButton for the retake button, startTakingPictureButton for the
     * material start button and useThisImageButton for the use-this-image button.
     * tvThaiIdInstructionTitle is the same text view as tvThaiIdInstructionYourDocument, so
     * setting text through either field changes that one view.
     */
    public LayoutThaiIdInstructionBinding(ScrollView root, AppCompatButton btThaiIdInstructionRetake, MaterialButton btThaiIdInstructionStartTakingPicture, AppCompatButton btThaiIdInstructionUseThisImage, Group gThaiIdInstruction, AppCompatImageView ivThaiIdInstructionPreview, AppCompatTextView tvThaiIdInstructionYourDocument) {
        this.root = root;
        this.btThaiIdInstructionRetake = btThaiIdInstructionRetake;
        this.btThaiIdInstructionStartTakingPicture = btThaiIdInstructionStartTakingPicture;
        this.btThaiIdInstructionUseThisImage = btThaiIdInstructionUseThisImage;
        this.gThaiIdInstruction = gThaiIdInstruction;
        this.ivThaiIdInstructionPreview = ivThaiIdInstructionPreview;
        this.tvThaiIdInstructionYourDocument = tvThaiIdInstructionYourDocument;
        this.retakeButton = btThaiIdInstructionRetake;
        this.startTakingPictureButton = btThaiIdInstructionStartTakingPicture;
        this.useThisImageButton = btThaiIdInstructionUseThisImage;
        this.tvThaiIdInstructionTitle = tvThaiIdInstructionYourDocument;
    }

    /**
     * Returns the scroll view, not a constraint layout, as the binding's root.
     */
    @Override
    public ScrollView getRoot() {
        return root;
    }
}
