/*
 * Rx Action paired with ProofOfFundsViewModelConsumer of the same kind and used in doFinally, so
 * the subject it feeds returns to false however the request ends. Kind 0 resets loadingSubject and
 * any other kind resets resultSubject.
 */
package app.velletix;

import com.ralremex.passenger.ui.signup.ekyc.velletix.ProofOfFundsDocumentConfirmationViewModel;

// Emits false on the selected progress subject when a request finishes.
public final class ProofOfFundsViewModelRunnable implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final ProofOfFundsDocumentConfirmationViewModel viewModel;

    public ProofOfFundsViewModelRunnable(ProofOfFundsDocumentConfirmationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.loadingSubject.onNext(Boolean.FALSE);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.resultSubject.onNext(Boolean.FALSE);
                return;
        }
    }
}
