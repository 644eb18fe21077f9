package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Shared by several layouts. Every kind's root is a ConstraintLayout (kind 1's is the ProgressButton
 * itself).
 */
public final class ContainerItemBinding implements ViewBinding {
    // Selects which of the layouts sharing this class is bound.
    public final int kind;
    public final View rootView;
    public final View firstView;
    public final View secondView;
    // The campaign banner's pager and page dots (firstView, secondView) under the names the home callback reads.
    public final View vpCampaignBanner;
    public final View dotsIndicator;

    public ContainerItemBinding(View view, View firstView, View secondView, int i) {
        this.kind = i;
        this.rootView = view;
        this.firstView = firstView;
        this.secondView = secondView;
        this.vpCampaignBanner = firstView;
        this.dotsIndicator = secondView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        switch (this.kind) {
            case 0:
                return getConstraintLayout();
            case 1:
                return (ConstraintLayout) this.rootView;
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
