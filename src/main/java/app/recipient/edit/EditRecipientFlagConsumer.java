/*
 * Implements an RxJava Consumer that, on accepting a Disposable, sets one flag subject of the
 * edit-recipient view model. caseId 0 pushes FALSE to canSubmitSubject, and every other id pushes
 * TRUE to isSubmittingSubject. These are the reverse of the values EditRecipientFlagAction pushes
 * for the same ids.
 */
package app.recipient.edit;

import com.ralremex.passenger.ui.main.recipient.edit.EditRecipientViewModel;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class EditRecipientFlagConsumer implements Consumer {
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
                // The argument is only cast, so a non-Disposable input throws ClassCastException
                // before any subject changes.
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                // For caseId 0 the flag goes FALSE here and back to TRUE when an
                // EditRecipientFlagAction with id 0 runs.
                this.viewModel.canSubmitSubject.onNext(Boolean.FALSE);
                return;
            case 1:
                Disposable disposable2 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.isSubmittingSubject.onNext(Boolean.TRUE);
                return;
            default:
                Disposable disposable3 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.isSubmittingSubject.onNext(Boolean.TRUE);
                return;
        }
    }
}
