/*
 * An RxJava Action that lowers a busy flag on the confirmation view model by pushing false into
 * it, with action picking the flag. CertificateConfirmationEventConsumer pushes true into the same
 * flags, split by the same codes.
 */
package app.signup.certificate;

import com.ralremex.passenger.ui.signup.certificate.confirmation.CertificateConfirmationViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class CertificateConfirmationActionRunnable implements io.reactivex.rxjava3.functions.Action {
    public final int action;
    public final CertificateConfirmationViewModel viewModel;

    public CertificateConfirmationActionRunnable(CertificateConfirmationViewModel certificateConfirmationViewModel, int i) {
        this.action = i;
        this.viewModel = certificateConfirmationViewModel;
    }

    @Override
    public final void run() {
        // Codes 0 and 1 do the same thing and clear get_isLoading(). Any other value, negative
        // included, clears get_isUploading().
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.get_isLoading().accept(Boolean.FALSE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.get_isLoading().accept(Boolean.FALSE);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.get_isUploading().accept(Boolean.FALSE);
                return;
        }
    }
}
