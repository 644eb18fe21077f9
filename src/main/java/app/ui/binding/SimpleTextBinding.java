/*
 * Holds a ConstraintLayout root and a text view for layouts told apart by kind; getRoot returns
 * the same root for every kind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleTextBinding implements ViewBinding {
    // Selects which of the layouts sharing this class is bound.
    public final int kind;
    public final ConstraintLayout rootView;
    public final TextView textView;

    /**
     * The image argument is accepted but not kept, so only the text view can be reached through
     * this binding.
     */
    public SimpleTextBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, TextView textView, int i) {
        this.kind = i;
        this.rootView = constraintLayout;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
