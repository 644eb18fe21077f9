/*
 * Holds the root ConstraintLayout of fragment_consent_management with its toolbar, progress bar
 * and RecyclerView. inflate inflates without attaching, adds the root to parent if asked, and
 * hands it to bind. bind finds the three children and throws naming the first missing one before
 * it builds the binding.
 */
package com.ralremex.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binds the views of fragment_consent_management that the code uses.
 */
public final class FragmentConsentManagementBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atConsentManagement;
    public final ProgressBar pbConsentManagement;
    public final RecyclerView rvConsentManagement;

    public FragmentConsentManagementBinding(ConstraintLayout root, AppToolbar atConsentManagement, ProgressBar pbConsentManagement, RecyclerView rvConsentManagement) {
        this.root = root;
        this.atConsentManagement = atConsentManagement;
        this.pbConsentManagement = pbConsentManagement;
        this.rvConsentManagement = rvConsentManagement;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static FragmentConsentManagementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so bind always receives the layout's
        // own root and not parent; parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_consent_management, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentConsentManagementBinding bind(View view) {
        AppToolbar atConsentManagement = ViewBindings.findChildViewById(view, R.id.atConsentManagement);
        ProgressBar pbConsentManagement = ViewBindings.findChildViewById(view, R.id.pbConsentManagement);
        RecyclerView rvConsentManagement = ViewBindings.findChildViewById(view, R.id.rvConsentManagement);
        // The checks run toolbar, progress bar, list, so with both pbConsentManagement and
        // rvConsentManagement absent the message names only pbConsentManagement.
        String missing = atConsentManagement == null ? "atConsentManagement" : pbConsentManagement == null ? "pbConsentManagement" : rvConsentManagement == null ? "rvConsentManagement" : null;
        if (missing != null) {
            throw new NullPointerException("Missing required view with ID: " + missing);
        }
        // The root is cast to ConstraintLayout without a type check.
        return new FragmentConsentManagementBinding((ConstraintLayout) view, atConsentManagement, pbConsentManagement, rvConsentManagement);
    }

}
