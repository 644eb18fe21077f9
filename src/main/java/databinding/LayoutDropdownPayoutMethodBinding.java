/*
 * Wraps a payout method dropdown block: bind finds a group, an image view and a text view below
 * the given root and passes them to the constructor, which only stores them; a missing view falls
 * through the nested checks to one throw naming the id being looked up.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;

/**
 * Holds the payout-method dropdown inside the check-rate form: its icon, its text and the group
 * that is shown only when more than one method can be chosen.
 */
public final class LayoutDropdownPayoutMethodBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final Group gSelectPayoutMethod;
    public final AppCompatImageView imgPayoutMethod;
    public final AppCompatTextView tvPayoutMethod;

    public LayoutDropdownPayoutMethodBinding(ConstraintLayout root, Group gSelectPayoutMethod, AppCompatImageView imgPayoutMethod, AppCompatTextView tvPayoutMethod) {
        this.root = root;
        this.gSelectPayoutMethod = gSelectPayoutMethod;
        this.imgPayoutMethod = imgPayoutMethod;
        this.tvPayoutMethod = tvPayoutMethod;
    }

    public static LayoutDropdownPayoutMethodBinding bind(View view) {
        int id = R.id.gSelectPayoutMethod;
        Group gSelectPayoutMethod = ViewBindings.findChildViewById(view, id);
        if (gSelectPayoutMethod != null) {
            // The image view is looked up by vPayoutMethodDropdown and the text view by
            // tvPayoutMethodDropDown, so field names differ from the layout ids; a renamed id has
            // to be changed in these lookups, not in the fields.
            id = R.id.vPayoutMethodDropdown;
            AppCompatImageView imgPayoutMethod = ViewBindings.findChildViewById(view, id);
            if (imgPayoutMethod != null) {
                id = R.id.tvPayoutMethodDropDown;
                AppCompatTextView tvPayoutMethod = ViewBindings.findChildViewById(view, id);
                if (tvPayoutMethod != null) {
                    // Cast last, after all three views are found; a root that is not a
                    // ConstraintLayout throws ClassCastException here.
                    return new LayoutDropdownPayoutMethodBinding((ConstraintLayout) view, gSelectPayoutMethod, imgPayoutMethod, tvPayoutMethod);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
