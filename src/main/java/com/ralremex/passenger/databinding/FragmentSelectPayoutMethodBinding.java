/*
 * Binds fragment_select_payout_method, a LinearLayout root with a toolbar and a payout-method
 * RecyclerView. inflate optionally attaches the root to parent and passes it to bind, which looks
 * up the toolbar first and the list second and builds the binding only when both exist.
 */
package com.ralremex.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_select_payout_method: the toolbar and the list of payout methods.
 */
public final class FragmentSelectPayoutMethodBinding implements ViewBinding {

    public final LinearLayout root;
    public final AppToolbar atSelectPayoutMethod;
    public final RecyclerView rvPayoutMethod;

    public FragmentSelectPayoutMethodBinding(LinearLayout root, AppToolbar atSelectPayoutMethod, RecyclerView rvPayoutMethod) {
        this.root = root;
        this.atSelectPayoutMethod = atSelectPayoutMethod;
        this.rvPayoutMethod = rvPayoutMethod;
    }

    public static FragmentSelectPayoutMethodBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_select_payout_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSelectPayoutMethodBinding bind(View root) {
        // id is reassigned before each lookup, so the single throw at the end reports the id that
        // failed: atSelectPayoutMethod if the toolbar is absent, otherwise rvPayoutMethod.
        int id = R.id.atSelectPayoutMethod;
        AppToolbar toolbar = ViewBindings.findChildViewById(root, id);
        if (toolbar != null) {
            id = R.id.rvPayoutMethod;
            RecyclerView list = ViewBindings.findChildViewById(root, id);
            if (list != null) {
                return new FragmentSelectPayoutMethodBinding((LinearLayout) root, toolbar, list);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    /**
     * Narrows getRoot to LinearLayout, the same object that bind cast from its argument.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
