/*
 * Receives a subscription's Disposable and pushes a value into one of two subjects on the
 * registration completion view model, picked by kind. Kind 0 sends false to loadingSubject; any
 * other kind sends true to submitSubject. RegistrationCompletionRunnable of the same kind sends
 * the opposite value to the same subject.
 */
package app.registration;

import com.ralremex.passenger.ui.signup.completion.RegistrationCompletionViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class RegistrationCompletionEventConsumer implements Consumer {
    public final int kind;
    public final RegistrationCompletionViewModel viewModel;

    public RegistrationCompletionEventConsumer(RegistrationCompletionViewModel registrationCompletionViewModel, int i) {
        this.kind = i;
        this.viewModel = registrationCompletionViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // The cast happens before the switch for every kind, so a payload that is not a Disposable
        // throws ClassCastException whichever kind is set.
        Disposable disposable = (Disposable) obj;
        RegistrationCompletionViewModel registrationCompletionViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationCompletionViewModel, "this$0");
                // kind 0 disables the buttons (loadingSubject false) while the registration is
                // submitted. RegistrationCompletionRunnable kind 0 enables them again.
                registrationCompletionViewModel.loadingSubject.onNext(Boolean.FALSE);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationCompletionViewModel, "this$0");
                // Every kind other than 0 takes this branch. Subscribers to submitSubject see true
                // here and false from RegistrationCompletionRunnable of the same kind.
                registrationCompletionViewModel.submitSubject.onNext(Boolean.TRUE);
                return;
        }
    }
}
