/*
 * Groups the views of a form screen: an autocomplete input, a content area inside a linear layout,
 * a submit button and two nested bindings for the loading and error states. Every field is set
 * once in the constructor and never reassigned. Callers build it from views found elsewhere and
 * then read the fields directly.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.common.ui.custom.ProgressButton;

import lists.FavoriteListBinding;
import app.ui.binding.DocumentItemBinding;

public final class AutoCompleteFormBinding implements ViewBinding {
    @NonNull
    public final AppAutoCompleteTextInputLayout autoCompleteInput;

    @NonNull
    public final LinearLayoutCompat linearLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FavoriteListBinding errorState;

    /**
     * Unlike the other fields, loadingState and errorState hold binding objects, passed in whole
     * by the caller, rather than single views.
     */
    @NonNull
    public final DocumentItemBinding loadingState;

    @NonNull
    public final ProgressButton submitButton;

    @NonNull
    public final AppToolbar toolbar;

    /** submitButton under the name the bill payment screen reads. */
    @NonNull
    public final ProgressButton pbBillPaymentNext;

    public AutoCompleteFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppAutoCompleteTextInputLayout autoCompleteInput,
            @NonNull AppToolbar toolbar,
            @NonNull LinearLayoutCompat linearLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ProgressButton submitButton,
            @NonNull DocumentItemBinding loadingState,
            @NonNull FavoriteListBinding errorState) {
        this.root = rootView;
        this.autoCompleteInput = autoCompleteInput;
        this.toolbar = toolbar;
        this.linearLayout = linearLayout;
        this.contentLayout = contentLayout;
        this.submitButton = submitButton;
        // Both fields refer to one ProgressButton object, so a change made through either name
        // shows on the same button.
        this.pbBillPaymentNext = submitButton;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
