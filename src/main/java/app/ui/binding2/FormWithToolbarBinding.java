/*
 * Holds the views of a form screen: one autocomplete input, three edit inputs, a toolbar and a
 * submit button under a ConstraintLayout root. There is no inflate or bind method, so a caller
 * must find each view and pass it to the constructor. The final fields keep those exact objects.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralremex.passenger.common.ui.custom.AppAutoCompleteTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppEditTextInputLayout;
import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.common.ui.custom.ProgressButton;

public final class FormWithToolbarBinding implements ViewBinding {
    @NonNull
    public final AppAutoCompleteTextInputLayout autoCompleteInput;

    @NonNull
    public final AppEditTextInputLayout firstInput;

    @NonNull
    public final AppEditTextInputLayout secondInput;

    @NonNull
    public final AppEditTextInputLayout thirdInput;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppToolbar toolbar;

    @NonNull
    public final ProgressButton submitButton;

    public FormWithToolbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppAutoCompleteTextInputLayout autoCompleteInput,
            @NonNull AppEditTextInputLayout firstInput,
            @NonNull AppEditTextInputLayout secondInput,
            @NonNull AppEditTextInputLayout thirdInput,
            @NonNull AppToolbar toolbar,
            @NonNull ProgressButton submitButton) {
        // The order of these assignments has no effect; only the parameter order matters. The
        // three edit inputs are told apart solely by their position in the constructor call.
        this.root = rootView;
        this.autoCompleteInput = autoCompleteInput;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.toolbar = toolbar;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
