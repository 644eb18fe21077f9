package app.recipient.edit;

import com.ralremex.passenger.ui.main.recipient.edit.EditRecipientViewModel;

/**
 * This mirrors EditRecipientFlagConsumer: case 0 pushes TRUE to canSubmitSubject, and case 1 and
 * every other id push FALSE to isSubmittingSubject. Pairing equal ids keeps each set and reset on
 * one subject.
 */
public final class EditRecipientFlagAction implements wm.a_2 {
    public final int caseId;
    public final EditRecipientViewModel viewModel;

    public EditRecipientFlagAction(EditRecipientViewModel editRecipientViewModel, int i) {
        this.caseId = i;
        this.viewModel = editRecipientViewModel;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                com.google.android.material.slider.a_2.o(this.viewModel, "this$0");
                this.viewModel.canSubmitSubject.d(Boolean.TRUE);
                return;
            case 1:
                com.google.android.material.slider.a_2.o(this.viewModel, "this$0");
                this.viewModel.isSubmittingSubject.d(Boolean.FALSE);
                return;
            default:
                com.google.android.material.slider.a_2.o(this.viewModel, "this$0");
                this.viewModel.isSubmittingSubject.d(Boolean.FALSE);
                return;
        }
    }
}
