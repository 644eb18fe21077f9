/*
 * Holds the toolbar and two continue buttons of the passport NFC instruction screen, one for each
 * choice. It has no inflate or bind; its creator supplies the views.
 */
package databinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_passport_nfc_instruction.
 */
public final class FragmentPassportNfcInstructionBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atAlroLioInstruction;
    public final AppCompatButton btAlroLioInstructionContinueWithNfc;
    public final AppCompatButton btAlroLioInstructionContinueWithoutNfc;

    /**
     * Both buttons share the AppCompatButton type, so passing them in swapped order compiles but
     * attaches each action to the other button.
     */
    public FragmentPassportNfcInstructionBinding(ConstraintLayout root, AppToolbar atAlroLioInstruction, AppCompatButton btAlroLioInstructionContinueWithNfc, AppCompatButton btAlroLioInstructionContinueWithoutNfc) {
        this.root = root;
        this.atAlroLioInstruction = atAlroLioInstruction;
        this.btAlroLioInstructionContinueWithNfc = btAlroLioInstructionContinueWithNfc;
        this.btAlroLioInstructionContinueWithoutNfc = btAlroLioInstructionContinueWithoutNfc;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
