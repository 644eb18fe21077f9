/*
 * Implements an RxJava Action that updates one of two boolean subjects on the edit-recipient view
 * model when it runs. caseId 0 sets canSubmitSubject to TRUE, and caseId 1 and every other value
 * set isSubmittingSubject to FALSE. EditRecipientFlagConsumer pushes the opposite value for the
 * same ids, so a pair with matching ids reverses the flag that the consumer set.
 */
package app.recipient.edit;

import com.ralremex.passenger.ui.main.recipient.edit.EditRecipientViewModel;

public final class EditRecipientFlagAction implements io.reactivex.rxjava3.functions.Action {
    /**
     * 0 selects canSubmitSubject; any other value, not just 1, selects isSubmittingSubject.
     */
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.canSubmitSubject.onNext(Boolean.TRUE);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.isSubmittingSubject.onNext(Boolean.FALSE);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.isSubmittingSubject.onNext(Boolean.FALSE);
                return;
        }
    }
}
