/*
 * Holds the Thai ID instruction screen's root, its toolbar and two nested layout bindings. Each
 * nested binding is stored under two field names that point at the same objects.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import binding.LayoutThaiIdInstructionBinding;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import uibinding.LayoutThaiLaserIdInstructionBinding;

/**
 * Binding of fragment_thai_id_instruction.
 */
public final class ToolbarBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atThaiIdInstruction;
    public final LayoutThaiIdInstructionBinding bodyBinding;
    public final LayoutThaiLaserIdInstructionBinding footerBinding;

    // The same views under the names other callers use.
    public final LayoutThaiIdInstructionBinding lThaiIdInstruction;
    public final LayoutThaiLaserIdInstructionBinding lThaiLaserIdInstruction;

    public ToolbarBinding(ConstraintLayout root, AppToolbar atThaiIdInstruction, LayoutThaiIdInstructionBinding bodyBinding, LayoutThaiLaserIdInstructionBinding footerBinding) {
        this.root = root;
        this.atThaiIdInstruction = atThaiIdInstruction;
        this.bodyBinding = bodyBinding;
        this.footerBinding = footerBinding;
        // The alias fields are set from the same arguments as bodyBinding and footerBinding, so
        // each pair is one object. Changing one assignment without the other would split them.
        this.lThaiIdInstruction = bodyBinding;
        this.lThaiLaserIdInstruction = footerBinding;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
