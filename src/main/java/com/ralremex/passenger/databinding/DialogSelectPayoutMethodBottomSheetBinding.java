/*
 * Inflates or binds dialog_select_payout_method_bottom_sheet, a LinearLayout whose one tracked
 * child is an included payout-method layout, bound in turn by LayoutSelectPayoutMethodBinding.
 * inflate defers to bind, which also works on a view inflated elsewhere.
 */
package com.ralremex.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;

/**
 * Binding of dialog_select_payout_method_bottom_sheet: the included payout-method list.
 */
public final class DialogSelectPayoutMethodBottomSheetBinding implements ViewBinding {

    public final LinearLayout root;
    public final LayoutSelectPayoutMethodBinding lPayoutMethod;

    public DialogSelectPayoutMethodBottomSheetBinding(LinearLayout root, LayoutSelectPayoutMethodBinding lPayoutMethod) {
        this.root = root;
        this.lPayoutMethod = lPayoutMethod;
    }

    public static DialogSelectPayoutMethodBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params from it, but the inflater never
        // attaches; attaching is done by addView, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_select_payout_method_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSelectPayoutMethodBottomSheetBinding bind(View root) {
        // The view found here is the root of the included layout, and
        // LayoutSelectPayoutMethodBinding.bind looks up that layout's own children from it.
        View included = ViewBindings.findChildViewById(root, R.id.lPayoutMethod);
        if (included == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.lPayoutMethod));
        }
        return new DialogSelectPayoutMethodBottomSheetBinding((LinearLayout) root, LayoutSelectPayoutMethodBinding.bind(included));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
