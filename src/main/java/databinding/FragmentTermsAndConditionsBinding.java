/*
 * Holds the close icon, progress bar and title text of its layout next to the ConstraintLayout
 * root. There is no lookup here: the caller finds the views and passes them through the
 * constructor, which stores each unchanged and without null checks, and getRoot returns the stored
 * root.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of fragment_terms_and_conditions.
 */
public final class FragmentTermsAndConditionsBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatImageView ivTermsAndConditionsClose;
    public final ProgressBar pbTermsAndConditions;
    public final TextView tvTermsAndConditionsTitle;

    public FragmentTermsAndConditionsBinding(ConstraintLayout root, AppCompatImageView ivTermsAndConditionsClose, ProgressBar pbTermsAndConditions, TextView tvTermsAndConditionsTitle) {
        this.root = root;
        this.ivTermsAndConditionsClose = ivTermsAndConditionsClose;
        this.pbTermsAndConditions = pbTermsAndConditions;
        this.tvTermsAndConditionsTitle = tvTermsAndConditionsTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
