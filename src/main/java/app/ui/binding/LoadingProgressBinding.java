package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_fragment_loading: the full-screen root, the rounded container and the title
 * text under the progress bar.
 */
public final class LoadingProgressBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout clLoadingProgressContainer;
    public final TextView tvLoadingProgress;

    public LoadingProgressBinding(ConstraintLayout rootView, ConstraintLayout clLoadingProgressContainer, TextView tvLoadingProgress) {
        this.rootView = rootView;
        this.clLoadingProgressContainer = clLoadingProgressContainer;
        this.tvLoadingProgress = tvLoadingProgress;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
