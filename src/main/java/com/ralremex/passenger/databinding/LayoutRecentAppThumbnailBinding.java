/*
 * Wraps the recent-apps thumbnail layout: a FrameLayout root holding the one image view. `bind`
 * finds the image or throws, and `getRoot` returns the frame.
 */
package com.ralremex.passenger.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout_recent_app_thumbnail: the image that covers the screen in the recent-apps list.
 */
public final class LayoutRecentAppThumbnailBinding implements ViewBinding {

    public final FrameLayout root;
    public final AppCompatImageView ivRecentAppThumbnail;

    public LayoutRecentAppThumbnailBinding(FrameLayout root, AppCompatImageView ivRecentAppThumbnail) {
        this.root = root;
        this.ivRecentAppThumbnail = ivRecentAppThumbnail;
    }

    public static LayoutRecentAppThumbnailBinding bind(View view) {
        // `View.findViewById` also checks the view itself, not only its children, so a root
        // carrying this id would satisfy the lookup.
        AppCompatImageView ivRecentAppThumbnail = view.findViewById(com.ralremex.passenger.R.id.ivRecentAppThumbnail);
        if (ivRecentAppThumbnail == null) {
            // The message names the missing view by its full resource name, resolved through the
            // view's resources.
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(com.ralremex.passenger.R.id.ivRecentAppThumbnail));
        }
        // The view passed in must itself be the FrameLayout root; any other type fails this cast.
        return new LayoutRecentAppThumbnailBinding((FrameLayout) view, ivRecentAppThumbnail);
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
