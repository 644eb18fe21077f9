package app.signup.certificate;

import com.ralremex.passenger.ui.signup.certificate.confirmation.CertificateConfirmationViewModel;
import kotlin.jvm.internal.Intrinsics;

import um.b_2;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * action selects which flag is set to TRUE. 0 and 1 both set isLoadingSubject; any other value
 * sets isUploadingSubject.
 */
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
                // The received value is cast to b_2 but otherwise unused. Any other type throws
                // ClassCastException.
                b_2 disposable = (b_2) obj;
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.isLoadingSubject.d(Boolean.TRUE);
                return;
            case 1:
                b_2 disposable2 = (b_2) obj;
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.isLoadingSubject.d(Boolean.TRUE);
                return;
            default:
                b_2 disposable3 = (b_2) obj;
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.isUploadingSubject.d(Boolean.TRUE);
                return;
        }
    }
}
