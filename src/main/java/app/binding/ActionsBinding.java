/*
 * Holds views that are already inflated, so callers reach them as fields. The constructor stores
 * them in the order given and looks nothing up itself. getRoot hands back the ConstraintLayout
 * passed first.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.DocumentItemBinding;
import com.google.android.material.button.MaterialButton;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_visa_instruction.
 */
public final class ActionsBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar toolbar;
    public final AppCompatButton secondaryButton;
    public final MaterialButton primaryButton;
    public final MaterialButton tertiaryButton;
    public final AppCompatButton cancelButton;
    public final Group groupOne;
    public final Group groupTwo;
    public final AppCompatImageView iconView;
    /**
     * A nested binding rather than a view; the included layout's views are reached through its own
     * fields.
     */
    public final DocumentItemBinding footerBinding;

    /**
     * Arguments are positional and several share a type (two AppCompatButton, three
     * MaterialButton, two Group), so a swapped pair still compiles; keep callers in this order.
     */
    public ActionsBinding(ConstraintLayout root, AppToolbar toolbar, AppCompatButton secondaryButton, MaterialButton primaryButton, MaterialButton tertiaryButton, AppCompatButton cancelButton, Group groupOne, Group groupTwo, AppCompatImageView iconView, DocumentItemBinding footerBinding) {
        this.root = root;
        this.toolbar = toolbar;
        this.secondaryButton = secondaryButton;
        this.primaryButton = primaryButton;
        this.tertiaryButton = tertiaryButton;
        this.cancelButton = cancelButton;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.iconView = iconView;
        this.footerBinding = footerBinding;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
