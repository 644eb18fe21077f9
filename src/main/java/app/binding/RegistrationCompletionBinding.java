/*
 * Keeps the registration completion screen's toolbar, submit button, progress bar and description
 * text as final fields, stored exactly as the constructor receives them with no lookup or null
 * check. getRoot returns the ConstraintLayout passed first.
 */
package app.binding;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_registration_completion.
 */
public final class RegistrationCompletionBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atRegistrationCompletion;
    public final AppCompatButton btRegistrationCompletionSubmit;
    public final ProgressBar pbRegistrationCompletion;
    public final AppCompatTextView tvRegistrationCompletionDescription;

    /**
     * The five arguments have different declared types, so swapping two of them usually fails to
     * compile rather than wiring the wrong view.
     */
    public RegistrationCompletionBinding(ConstraintLayout root, AppToolbar atRegistrationCompletion, AppCompatButton btRegistrationCompletionSubmit, ProgressBar pbRegistrationCompletion, AppCompatTextView tvRegistrationCompletionDescription) {
        this.root = root;
        this.atRegistrationCompletion = atRegistrationCompletion;
        this.btRegistrationCompletionSubmit = btRegistrationCompletionSubmit;
        this.pbRegistrationCompletion = pbRegistrationCompletion;
        this.tvRegistrationCompletionDescription = tvRegistrationCompletionDescription;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
