/*
 * RxJava Action that turns off a busy flag on the passport confirmation view model. Types 0 and 1
 * both pass Boolean.FALSE to loadingSubject through d. Any other type passes it to
 * uploadingSubject. PassportViewModelObserver uses the same type numbers to pass Boolean.TRUE to
 * the same subjects. A matching pair therefore switches one flag on and back off.
 */
package app.passport2;

import com.ralremex.passenger.ui.signup.passport.confirmation.PassportConfirmationViewModel;

public final class PassportViewModelAction implements io.reactivex.rxjava3.functions.Action {
    public final int type;
    public final PassportConfirmationViewModel viewModel;

    public PassportViewModelAction(PassportConfirmationViewModel passportConfirmationViewModel, int type) {
        this.type = type;
        this.viewModel = passportConfirmationViewModel;
    }

    @Override
    public final void run() {
        PassportConfirmationViewModel viewModel = this.viewModel;
        switch (this.type) {
            // Types 0 and 1 act identically, both clearing the loading flag.
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.loadingSubject.d(Boolean.FALSE);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.loadingSubject.d(Boolean.FALSE);
                return;
            // Every value other than 0 and 1 clears the uploading flag instead.
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.uploadingSubject.d(Boolean.FALSE);
                return;
        }
    }
}
