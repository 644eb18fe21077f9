/*
 * RxJava consumer that receives a Disposable and uses its arrival only as a signal. Types 0 and 1
 * pass Boolean.TRUE to loadingSubject through d. Any other type passes it to uploadingSubject. The
 * Disposable is neither stored nor disposed. PassportViewModelAction passes Boolean.FALSE to the
 * same subjects for the same type numbers, so the two together bracket a busy period.
 */
package app.passport2;

import com.ralremex.passenger.ui.signup.passport.confirmation.PassportConfirmationViewModel;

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
            case 0:
                // The cast requires each emission to be a Disposable. Any other object throws
                // ClassCastException before the flag is touched.
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.loadingSubject.d(Boolean.TRUE);
                return;
            case 1:
                io.reactivex.rxjava3.disposables.Disposable disposable2 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.loadingSubject.d(Boolean.TRUE);
                return;
            // Every value other than 0 and 1 sets the uploading flag rather than the loading flag.
            default:
                io.reactivex.rxjava3.disposables.Disposable disposable3 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.uploadingSubject.d(Boolean.TRUE);
                return;
        }
    }
}
