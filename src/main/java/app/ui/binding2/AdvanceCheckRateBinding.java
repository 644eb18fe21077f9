/*
 * Holds direct references to the views of one screen: a toolbar, a progress button, an
 * AdvanceCheckRate widget and three text views under a ConstraintLayout root. Callers build it
 * from views they have already found. The constructor only stores them, so nothing here checks
 * that they come from the same layout.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralremex.passenger.common.ui.custom.AppToolbar;
import com.ralremex.passenger.common.ui.custom.ProgressButton;
import com.ralremex.passenger.wallet.ui.custom.AdvanceCheckRate;

public final class AdvanceCheckRateBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AdvanceCheckRate rateCheck;

    @NonNull
    public final ProgressButton submitButton;

    @NonNull
    public final AppToolbar toolbar;

    public AdvanceCheckRateBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppToolbar toolbar,
            @NonNull ProgressButton submitButton,
            @NonNull AdvanceCheckRate rateCheck,
            @NonNull AppCompatTextView labelText,
            @NonNull AppCompatTextView valueText,
            @NonNull AppCompatTextView noteText) {
        // The rootView parameter is stored as root, and getRoot returns it, so the layout passed
        // here is the view a caller attaches as the screen's content.
        this.root = rootView;
        this.toolbar = toolbar;
        this.submitButton = submitButton;
        this.rateCheck = rateCheck;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
