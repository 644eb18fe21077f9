/*
 * Wraps the amount-input layout: the amount field, the error text and the title under a
 * ConstraintLayout root. `bind` looks them up one after another and builds the binding only when
 * all three exist. Otherwise a single throw reports the view that was missing.
 */
package com.ralremex.passenger.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.EditTextWithErrorState;

/**
 * Binding of view_input_amount_title_error: the amount field, its error message and its title, as
 * InputAmountTitleErrorView binds them.
 */
public final class ViewInputAmountTitleErrorBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final EditTextWithErrorState etAmount;
    public final AppCompatTextView tvErrorMessage;
    public final AppCompatTextView tvTitle;

    public ViewInputAmountTitleErrorBinding(ConstraintLayout root, EditTextWithErrorState etAmount,
            AppCompatTextView tvErrorMessage, AppCompatTextView tvTitle) {
        this.root = root;
        this.etAmount = etAmount;
        this.tvErrorMessage = tvErrorMessage;
        this.tvTitle = tvTitle;
    }

    public static ViewInputAmountTitleErrorBinding bind(View view) {
        // `id` always holds the id of the lookup in progress, so the one throw below names the
        // first missing view. If etAmount is found but tvErrorMessage is not, `id` is still
        // tvErrorMessage and the message names it.
        int id = com.ralremex.passenger.R.id.etAmount;
        EditTextWithErrorState etAmount = view.findViewById(id);
        if (etAmount != null) {
            id = com.ralremex.passenger.R.id.tvErrorMessage;
            AppCompatTextView tvErrorMessage = view.findViewById(id);
            if (tvErrorMessage != null) {
                id = com.ralremex.passenger.R.id.tvTitle;
                AppCompatTextView tvTitle = view.findViewById(id);
                if (tvTitle != null) {
                    // Reached only when all three lookups succeed; the root must be a
                    // ConstraintLayout.
                    return new ViewInputAmountTitleErrorBinding((ConstraintLayout) view, etAmount, tvErrorMessage, tvTitle);
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
