/*
 * Holds the already inflated root layout and update button of the force-update dialog. getRoot
 * hands back that layout.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_fragment_force_update: only its update button is kept.
 */
public final class DialogFragmentForceUpdateBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final Button btForceUpdate;

    public DialogFragmentForceUpdateBinding(ConstraintLayout root, Button btForceUpdate) {
        this.root = root;
        this.btForceUpdate = btForceUpdate;
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
