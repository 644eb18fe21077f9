/*
 * Holds a variant code, a ConstraintLayout root, a content layout, an icon and a label. No lookup
 * happens here: callers supply the views to the constructor, and getRoot returns the root they
 * passed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class NestedItemBinding implements androidx.viewbinding.ViewBinding {

    // 版型代號
    public final int variant;
    public final ConstraintLayout root;

    public final ConstraintLayout contentLayout;
    public final AppCompatImageView icon;
    public final TextView label;

    public NestedItemBinding(ConstraintLayout root, ConstraintLayout contentLayout, AppCompatImageView icon, TextView label, int variant) {
        this.variant = variant;
        this.root = root;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
