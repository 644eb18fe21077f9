/*
 * An RxJava Consumer that raises a busy flag on the confirmation view model by pushing true into
 * it when it gets a Disposable. action 0 or 1 sets get_isLoading(), and any other value sets
 * get_isUploading(). CertificateConfirmationActionRunnable uses the same split to push false, so a
 * loading or upload flag goes up here and back down there.
 */
package app.signup.certificate;

import com.ralremex.passenger.ui.signup.certificate.confirmation.CertificateConfirmationViewModel;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

public final class CertificateConfirmationEventConsumer implements Consumer {
    public final int action;
    public final CertificateConfirmationViewModel viewModel;

    public CertificateConfirmationEventConsumer(CertificateConfirmationViewModel certificateConfirmationViewModel, int i) {
        this.action = i;
        this.viewModel = certificateConfirmationViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                // obj is only cast and never used. An argument that is not a Disposable throws
                // ClassCastException before any flag changes.
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.get_isLoading().accept(Boolean.TRUE);
                return;
            case 1:
                Disposable disposable2 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.get_isLoading().accept(Boolean.TRUE);
                return;
            default:
                Disposable disposable3 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.get_isUploading().accept(Boolean.TRUE);
                return;
        }
    }
}
