package app.recipient.edit;

import com.ralremex.passenger.ui.main.recipient.edit.EditRecipientViewModel;
import com.google.android.material.slider.a_2;

import um.b_2;
import wm.c_2;

/**
 * Case 0 pushes FALSE to canSubmitSubject. Case 1 and every other id push TRUE to
 * isSubmittingSubject. EditRecipientFlagAction pushes the opposite values.
 */
public final class EditRecipientFlagConsumer implements c_2 {
    public final int caseId;
    public final EditRecipientViewModel viewModel;

    public EditRecipientFlagConsumer(EditRecipientViewModel editRecipientViewModel, int i) {
        this.caseId = i;
        this.viewModel = editRecipientViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.caseId) {
            case 0:
                b_2 disposable = (b_2) obj;
                a_2.o(this.viewModel, "this$0");
                this.viewModel.canSubmitSubject.d(Boolean.FALSE);
                return;
            case 1:
                b_2 disposable2 = (b_2) obj;
                a_2.o(this.viewModel, "this$0");
                this.viewModel.isSubmittingSubject.d(Boolean.TRUE);
                return;
            default:
                b_2 disposable3 = (b_2) obj;
                a_2.o(this.viewModel, "this$0");
                this.viewModel.isSubmittingSubject.d(Boolean.TRUE);
                return;
        }
    }
}
