/*
 * Inflates activity_main into a binding that is also a FrameLayoutBinding. It carries the fragment
 * container fcvMain and the bound recent-app thumbnail layout, and through the superclass a
 * SplashLayoutBinding bound from the splashLayout child.
 */
package com.ralremex.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of activity_main: the nav host and the recent-apps thumbnail above it, and the launch
 * screen (splashLayout, in FrameLayoutBinding).
 */
public final class ActivityMainBinding extends app.binding.FrameLayoutBinding implements ViewBinding {

    public final FrameLayout root;
    public final FragmentContainerView fcvMain;
    public final LayoutRecentAppThumbnailBinding lRecentAppThumbnail;

    /**
     * splashLayout is looked up here and not in inflate, so inflate never checks it.
     */
    public ActivityMainBinding(FrameLayout root, FragmentContainerView fcvMain, LayoutRecentAppThumbnailBinding lRecentAppThumbnail) {
        // The launch screen (splashLayout) is the part MainActivity's callbacks read as a FrameLayoutBinding.
        super(root, null, app.binding.SplashLayoutBinding.bind(root.findViewById(com.ralremex.passenger.R.id.splashLayout)), 0);
        this.root = root;
        this.fcvMain = fcvMain;
        this.lRecentAppThumbnail = lRecentAppThumbnail;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(com.ralremex.passenger.R.layout.activity_main, null, false);
        // missingId follows the lookups, fcvMain and then lRecentAppThumbnail, so the single throw
        // names whichever one was absent first.
        int missingId = com.ralremex.passenger.R.id.fcvMain;
        FragmentContainerView fcvMain = root.findViewById(missingId);
        if (fcvMain != null) {
            missingId = com.ralremex.passenger.R.id.lRecentAppThumbnail;
            View thumbnail = root.findViewById(missingId);
            if (thumbnail != null) {
                // The thumbnail is an included layout, so it is wrapped by binding it with
                // LayoutRecentAppThumbnailBinding.
                return new ActivityMainBinding((FrameLayout) root, fcvMain, LayoutRecentAppThumbnailBinding.bind(thumbnail));
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
