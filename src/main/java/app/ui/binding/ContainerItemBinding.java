package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Shared by several layouts. Kind 1 is the only kind whose root b() returns without a
 * ConstraintLayout cast.
 */
public final class ContainerItemBinding implements ViewBinding {
    // Selects which of the layouts sharing this class is bound.
    public final int kind;
    public final View rootView;
    public final View firstView;
    public final View secondView;

    public ContainerItemBinding(View view, View firstView, View secondView, int i) {
        this.kind = i;
        this.rootView = view;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 0:
                return getConstraintLayout();
            case 1:
                return this.rootView;
            case 2:
                return getConstraintLayout();
            case 3:
                return getConstraintLayout();
            default:
                return getConstraintLayout();
        }
    }

    /**
     * Casts rootView for every kind, so the root must be a ConstraintLayout or this throws
     * ClassCastException.
     */
    public final ConstraintLayout getConstraintLayout() {
        switch (this.kind) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            case 3:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }
}
