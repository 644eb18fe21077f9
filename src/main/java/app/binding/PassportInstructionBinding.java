/*
 * Holds fixed references to the passport instruction screen's views, passed in one constructor
 * call, and returns the root through getRoot. It has no lookup, no null check and no extra names.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_passport_instruction.
 */
public final class PassportInstructionBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atPassportInstruction;
    public final AppCompatButton btPassportInstructionRetake;
    /**
     * MaterialButton extends AppCompatButton, so code can treat all three buttons as
     * AppCompatButton despite this field's narrower type.
     */
    public final MaterialButton btPassportInstructionTakePhoto;
    public final AppCompatButton btPassportInstructionUseThisImage;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references in the layout,
     * so one call shows or hides them together.
     */
    public final Group gPassportInstruction;
    public final AppCompatImageView ivPassportInstructionPreview;

    public PassportInstructionBinding(ConstraintLayout root, AppToolbar atPassportInstruction, AppCompatButton btPassportInstructionRetake, MaterialButton btPassportInstructionTakePhoto, AppCompatButton btPassportInstructionUseThisImage, Group gPassportInstruction, AppCompatImageView ivPassportInstructionPreview) {
        this.root = root;
        this.atPassportInstruction = atPassportInstruction;
        this.btPassportInstructionRetake = btPassportInstructionRetake;
        this.btPassportInstructionTakePhoto = btPassportInstructionTakePhoto;
        this.btPassportInstructionUseThisImage = btPassportInstructionUseThisImage;
        this.gPassportInstruction = gPassportInstruction;
        this.ivPassportInstructionPreview = ivPassportInstructionPreview;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
