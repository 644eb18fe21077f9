package app.passport2;

import com.ralremex.passenger.ui.signup.passport.confirmation.PassportConfirmationViewModel;

/**
 * Raises a busy flag whenever it is handed a um.b_2. PassportViewModelAction with the same type
 * lowers that same flag.
 */
public final class PassportViewModelObserver implements io.reactivex.rxjava3.functions.Consumer {
    public final int type;
    public final PassportConfirmationViewModel viewModel;

    public PassportViewModelObserver(PassportConfirmationViewModel passportConfirmationViewModel, int type) {
        this.type = type;
        this.viewModel = passportConfirmationViewModel;
    }

    @Override
    public final void accept(Object obj) {
        PassportConfirmationViewModel viewModel = this.viewModel;
        switch (this.type) {
            // Types 0 and 1 both set loadingSubject. Every other type sets uploadingSubject.
            case 0:
                um.b_2 disposable = (um.b_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.loadingSubject.d(Boolean.TRUE);
                return;
            case 1:
                um.b_2 disposable2 = (um.b_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.loadingSubject.d(Boolean.TRUE);
                return;
            default:
                um.b_2 disposable3 = (um.b_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.uploadingSubject.d(Boolean.TRUE);
                return;
        }
    }
}
