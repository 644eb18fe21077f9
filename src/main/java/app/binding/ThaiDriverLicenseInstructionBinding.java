/*
 * Groups the Thai driver licence instruction screen's root, toolbar and two nested bindings into
 * one holder. Nothing is looked up here, so each argument must already be built by the caller, and
 * the nested bindings keep their own views.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_thai_driver_license_instruction: the toolbar, the back-side layout and the
 * front instruction layout, each built by the fragment.
 */
public final class ThaiDriverLicenseInstructionBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar toolbar;
    public final ThaiDriverLicenseBackSideBinding backSide;
    /**
     * Both nested bindings are stored as given, and callers reach the back-side and front views
     * through these fields rather than through root.
     */
    public final DocumentCaptureBinding instruction;

    public ThaiDriverLicenseInstructionBinding(ConstraintLayout root, AppToolbar toolbar,
            ThaiDriverLicenseBackSideBinding backSide, DocumentCaptureBinding instruction) {
        this.root = root;
        this.toolbar = toolbar;
        this.backSide = backSide;
        this.instruction = instruction;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
