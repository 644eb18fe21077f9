/*
 * Fills final fields from a single constructor call and returns the root through getRoot. It does
 * no lookup or null checking of its own.
 */
package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of view_one_doc_kyc_bottom_bar (OneDocKycBottomBar): the icon and label of the three
 * steps and the two line separators between them.
 */
public final class OneDocKycBottomBarBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatImageView ivKycBottomBarFirstStep;
    public final AppCompatImageView ivKycBottomBarSecondStep;
    public final AppCompatImageView ivKycBottomBarThirdStep;
    public final AppCompatTextView tvKycBottomBarFirstStep;
    public final AppCompatTextView tvKycBottomBarSecondStep;
    public final AppCompatTextView tvKycBottomBarThirdStep;
    public final View vKycBottomBarLineSeparator1;
    public final View vKycBottomBarLineSeparator2;

    /**
     * Parameters run images first, then texts, then separators, each in step order. The image
     * arguments share one type and the text arguments another, so a swapped pair compiles and
     * silently binds the wrong step's view.
     */
    public OneDocKycBottomBarBinding(ConstraintLayout root, AppCompatImageView ivKycBottomBarFirstStep, AppCompatImageView ivKycBottomBarSecondStep, AppCompatImageView ivKycBottomBarThirdStep, AppCompatTextView tvKycBottomBarFirstStep, AppCompatTextView tvKycBottomBarSecondStep, AppCompatTextView tvKycBottomBarThirdStep, View vKycBottomBarLineSeparator1, View vKycBottomBarLineSeparator2) {
        this.root = root;
        this.ivKycBottomBarFirstStep = ivKycBottomBarFirstStep;
        this.ivKycBottomBarSecondStep = ivKycBottomBarSecondStep;
        this.ivKycBottomBarThirdStep = ivKycBottomBarThirdStep;
        this.tvKycBottomBarFirstStep = tvKycBottomBarFirstStep;
        this.tvKycBottomBarSecondStep = tvKycBottomBarSecondStep;
        this.tvKycBottomBarThirdStep = tvKycBottomBarThirdStep;
        this.vKycBottomBarLineSeparator1 = vKycBottomBarLineSeparator1;
        this.vKycBottomBarLineSeparator2 = vKycBottomBarLineSeparator2;
    }

    /**
     * Returns the same root the constructor received, typed as ConstraintLayout rather than View.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
