/*
 * Holds a content layout and a text label with a variant code under a ConstraintLayout root. The
 * constructor stores the views handed to it, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SimpleTextItemBinding implements androidx.viewbinding.ViewBinding {

    // 版型代號
    public final int variant;
    public final ConstraintLayout root;

    public final ConstraintLayout contentLayout;
    public final TextView label;

    public SimpleTextItemBinding(ConstraintLayout root, ConstraintLayout contentLayout, TextView label, int variant) {
        this.variant = variant;
        this.root = root;
        this.contentLayout = contentLayout;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
