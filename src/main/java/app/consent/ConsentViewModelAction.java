/*
 * Clears the consent view model's loading flag by pushing false into isLoadingSubject whenever the
 * action runs. The id is kept, but every branch does the same work, so instances differ only in
 * that field; ConsentViewModelObserver pushes the matching true.
 */
package app.consent;

import com.ralremex.passenger.ui.consent.ConsentViewModel;

public final class ConsentViewModelAction implements io.reactivex.rxjava3.functions.Action {
    public final int id;
    public final ConsentViewModel viewModel;

    public ConsentViewModelAction(ConsentViewModel consentViewModel, int id) {
        this.id = id;
        this.viewModel = consentViewModel;
    }

    @Override
    public final void run() {
        int i = this.id;
        ConsentViewModel consentViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Throws NullPointerException before touching the subject if the view model is
                // null; the same guard repeats in every branch.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consentViewModel, "this$0");
                consentViewModel.isLoadingSubject.onNext(Boolean.FALSE);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consentViewModel, "this$0");
                consentViewModel.isLoadingSubject.onNext(Boolean.FALSE);
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consentViewModel, "this$0");
                consentViewModel.isLoadingSubject.onNext(Boolean.FALSE);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consentViewModel, "this$0");
                consentViewModel.isLoadingSubject.onNext(Boolean.FALSE);
                return;
        }
    }
}
