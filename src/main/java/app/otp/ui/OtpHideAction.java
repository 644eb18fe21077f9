/*
 * An RxJava Action that pushes FALSE into the view model's otpSubject. It ends a request that
 * OtpViewModelConsumer started by pushing TRUE.
 */
package app.otp.ui;

import com.ralremex.passenger.ui.common.otp.OtpViewModel;

public final class OtpHideAction implements io.reactivex.rxjava3.functions.Action {
    public final int kind;
    public final OtpViewModel viewModel;

    public OtpHideAction(OtpViewModel otpViewModel, int kind) {
        this.kind = kind;
        this.viewModel = otpViewModel;
    }

    @Override
    public final void run() {
        int i = this.kind;
        OtpViewModel otpViewModel = this.viewModel;
        // Both branches do the same thing, so kind only picks a branch and does not change what
        // run does.
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otpViewModel, "this$0");
                otpViewModel.otpSubject.onNext(Boolean.FALSE);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otpViewModel, "this$0");
                otpViewModel.otpSubject.onNext(Boolean.FALSE);
                return;
        }
    }
}
