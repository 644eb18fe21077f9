/*
 * Holds a toolbar and a submit button with their ConstraintLayout root. The caller supplies all
 * three views, and the binding only stores them, returning the root from getRoot.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.common.ui.custom.ProgressButton;

public final class ToolbarButtonBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ProgressButton submitButton;

    @NonNull
    public final AppToolbar toolbar;

    public ToolbarButtonBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolbar toolbar,
            @NonNull ProgressButton submitButton) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
