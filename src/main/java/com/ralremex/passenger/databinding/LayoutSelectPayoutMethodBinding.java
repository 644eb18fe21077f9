/*
 * Wraps the payout-method list layout: a FrameLayout root and its RecyclerView. `bind` looks for
 * the list among the root's children only and throws with the list's resource name when it is
 * absent.
 */
package com.ralremex.passenger.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;

/**
 * Binding of layout_select_payout_method (included by the payout-method bottom sheet): the list.
 */
public final class LayoutSelectPayoutMethodBinding implements ViewBinding {

    public final FrameLayout root;
    public final RecyclerView rvPayoutMethod;

    public LayoutSelectPayoutMethodBinding(FrameLayout root, RecyclerView rvPayoutMethod) {
        this.root = root;
        this.rvPayoutMethod = rvPayoutMethod;
    }

    public static LayoutSelectPayoutMethodBinding bind(View root) {
        // `findChildViewById` searches the root's descendants, never the root itself.
        RecyclerView list = ViewBindings.findChildViewById(root, R.id.rvPayoutMethod);
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.rvPayoutMethod));
        }
        // The root must be a FrameLayout for this cast to succeed.
        return new LayoutSelectPayoutMethodBinding((FrameLayout) root, list);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
