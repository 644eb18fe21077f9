/*
 * Rx doOnSubscribe callback for the document confirmation view model that ignores the subscription
 * it is given. Kind 0 drives loadingSubject and any other kind drives resultSubject.
 * ProofOfFundsViewModelRunnable with the same kind sends the matching false, so the two are used
 * as a pair around one request.
 */
package app.velletix;

import com.ralremex.passenger.ui.signup.ekyc.velletix.ProofOfFundsDocumentConfirmationViewModel;

// Emits true on the selected progress subject when a request is subscribed.
public final class ProofOfFundsViewModelConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final ProofOfFundsDocumentConfirmationViewModel viewModel;

    public ProofOfFundsViewModelConsumer(ProofOfFundsDocumentConfirmationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object disposable) {
        switch (kind) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.loadingSubject.onNext(Boolean.TRUE);
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.resultSubject.onNext(Boolean.TRUE);
                return;
            }
        }
    }
}
