/*
 * An RxJava Action that pushes a value into one of the view model's two subjects, picked by kind.
 * Kind 0 sends true to loadingSubject, and any other kind sends false to submitSubject.
 * RegistrationCompletionEventConsumer of the same kind sends the opposite value to the same
 * subject.
 */
package app.registration;

import com.ralremex.passenger.ui.signup.completion.RegistrationCompletionViewModel;

import io.reactivex.rxjava3.functions.Action;

public final class RegistrationCompletionRunnable implements Action {
    public final int kind;
    public final RegistrationCompletionViewModel viewModel;

    public RegistrationCompletionRunnable(RegistrationCompletionViewModel registrationCompletionViewModel, int i) {
        this.kind = i;
        this.viewModel = registrationCompletionViewModel;
    }

    @Override
    public final void run() {
        RegistrationCompletionViewModel registrationCompletionViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationCompletionViewModel, "this$0");
                // kind 0 enables the buttons again (loadingSubject true).
                registrationCompletionViewModel.loadingSubject.onNext(Boolean.TRUE);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationCompletionViewModel, "this$0");
                // Every kind other than 0 takes this branch, negative values included.
                registrationCompletionViewModel.submitSubject.onNext(Boolean.FALSE);
                return;
        }
    }
}
