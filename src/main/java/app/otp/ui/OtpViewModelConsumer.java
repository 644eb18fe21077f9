/*
 * An RxJava Consumer, called on subscription, that pushes TRUE into the view model's otpSubject.
 * This marks a request as in progress until OtpHideAction pushes FALSE.
 */
package app.otp.ui;

import com.ralremex.passenger.ui.common.otp.OtpViewModel;

public final class OtpViewModelConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final OtpViewModel viewModel;

    public OtpViewModelConsumer(OtpViewModel otpViewModel, int kind) {
        this.kind = kind;
        this.viewModel = otpViewModel;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        final OtpViewModel otpViewModel = this.viewModel;
        // Both kinds behave the same. The incoming Disposable is cast but never kept or used, and
        // both push the same value.
        switch (i) {
            case 0: {
                // The cast throws ClassCastException if this consumer is given anything other than
                // the Disposable a doOnSubscribe hook supplies.
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otpViewModel, "this$0");
                otpViewModel.otpSubject.onNext(Boolean.TRUE);
                return;
            }
            default: {
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otpViewModel, "this$0");
                otpViewModel.otpSubject.onNext(Boolean.TRUE);
                return;
            }
        }
    }
}
