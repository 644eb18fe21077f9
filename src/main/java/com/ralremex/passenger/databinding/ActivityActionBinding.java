/*
 * Inflates activity_action and holds its FrameLayout root and the fragment container fcvMain;
 * inflate looks the container up once and throws with its resource name if it is absent.
 */
package com.ralremex.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_action: the nav host of the single-flow activity.
 */
public final class ActivityActionBinding implements ViewBinding {

    public final FrameLayout root;
    public final FragmentContainerView fcvMain;

    public ActivityActionBinding(FrameLayout root, FragmentContainerView fcvMain) {
        this.root = root;
        this.fcvMain = fcvMain;
    }

    public static ActivityActionBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the cast below assumes the layout's root
        // element is a FrameLayout.
        View root = inflater.inflate(com.ralremex.passenger.R.layout.activity_action, null, false);
        FragmentContainerView fcvMain = root.findViewById(com.ralremex.passenger.R.id.fcvMain);
        if (fcvMain == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(com.ralremex.passenger.R.id.fcvMain));
        }
        return new ActivityActionBinding((FrameLayout) root, fcvMain);
    }

    @Override
    public FrameLayout getRoot() {
        // Covariant override, so callers get the FrameLayout without a cast.
        return root;
    }
}
