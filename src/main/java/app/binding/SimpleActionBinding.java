/*
 * Keeps the visa onboarding screen's toolbar and its action button beside the root layout. The
 * constructor stores the three references as given, with no null check, and getRoot returns the
 * first.
 */
package app.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ralremex.passenger.common.ui.custom.AppToolbar;

/**
 * Binding of fragment_visa_instruction_onboarding.
 */
public final class SimpleActionBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppToolbar atVisaInstructionOnboarding;
    public final AppCompatButton btVisaOnboarding;

    public SimpleActionBinding(ConstraintLayout root, AppToolbar atVisaInstructionOnboarding, AppCompatButton btVisaOnboarding) {
        this.root = root;
        this.atVisaInstructionOnboarding = atVisaInstructionOnboarding;
        this.btVisaOnboarding = btVisaOnboarding;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
