package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_laser_number_information: a screen whose only bound view is its toolbar.
 */
public final class ToolbarOnlyBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar toolbar;

    public ToolbarOnlyBinding(ConstraintLayout root, AppToolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
