/*
 * Holds the toolbar, the three action buttons, a help button, a preview image and a view group of
 * the passport scan instruction screen. The views are passed in through the constructor and kept
 * as public final fields; there is no lookup or null check in this class.
 */
package databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_scan_passport_instruction.
 */
public final class FragmentScanPassportInstructionBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atScanPassportInstruction;
    public final AppCompatButton btScanPassportInstructionNext;
    public final AppCompatButton btScanPassportInstructionRetake;
    public final AppCompatButton btScanPassportInstructionStart;
    /**
     * As a ConstraintLayout Group, changing its visibility shows or hides all of the views it
     * references together.
     */
    public final Group gScanPassportInstruction;
    public final AppCompatImageButton ibScanPassportInstructionHelp;
    public final AppCompatImageView ivScanPassportInstructionPreview;

    /**
     * Three AppCompatButton parameters come one after another, so the order next, retake, start
     * must be kept: a swap compiles but wires the wrong action to each button.
     */
    public FragmentScanPassportInstructionBinding(ConstraintLayout root, AppToolbar atScanPassportInstruction, AppCompatButton btScanPassportInstructionNext, AppCompatButton btScanPassportInstructionRetake, AppCompatButton btScanPassportInstructionStart, Group gScanPassportInstruction, AppCompatImageButton ibScanPassportInstructionHelp, AppCompatImageView ivScanPassportInstructionPreview) {
        this.root = root;
        this.atScanPassportInstruction = atScanPassportInstruction;
        this.btScanPassportInstructionNext = btScanPassportInstructionNext;
        this.btScanPassportInstructionRetake = btScanPassportInstructionRetake;
        this.btScanPassportInstructionStart = btScanPassportInstructionStart;
        this.gScanPassportInstruction = gScanPassportInstruction;
        this.ibScanPassportInstructionHelp = ibScanPassportInstructionHelp;
        this.ivScanPassportInstructionPreview = ivScanPassportInstructionPreview;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
