package app.wallet.nav;

import com.ralremex.passenger.wallet.ui.paymentoption.PaymentOptionsViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

/**
 * Counterpart of PaymentOptionsConsumer. Every kind passes false to methodsSubject where that
 * class passes true.
 * The view model's payment-method and option requests, and app.dispatch4.DispatchLambda's K PLUS
 * and SCB EASY paths, run it in doFinally.
 */
public final /* synthetic */ class PaymentOptionsAction implements Action {
    public final /* synthetic */ int kind;
    public final /* synthetic */ PaymentOptionsViewModel viewModel;

    public /* synthetic */ PaymentOptionsAction(PaymentOptionsViewModel viewModel, int n) {
        kind = n;
        this.viewModel = viewModel;
    }

    /**
     * Kinds other than 0 and 1 take the default branch.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                onTerminateFirst();
                break;
            case 1:
                onTerminateSecond();
                break;
            default:
                onTerminateOther();
                break;
        }
    }

    private void onTerminateFirst() {
        PaymentOptionsViewModel paymentOptionsViewModel = viewModel;
        Intrinsics.checkNotNullParameter(paymentOptionsViewModel, "this$0");
        paymentOptionsViewModel.methodsSubject.onNext(false);
    }

    private void onTerminateSecond() {
        PaymentOptionsViewModel paymentOptionsViewModel = viewModel;
        Intrinsics.checkNotNullParameter(paymentOptionsViewModel, "this$0");
        paymentOptionsViewModel.methodsSubject.onNext(false);
    }

    private void onTerminateOther() {
        PaymentOptionsViewModel paymentOptionsViewModel = viewModel;
        Intrinsics.checkNotNullParameter(paymentOptionsViewModel, "this$0");
        paymentOptionsViewModel.methodsSubject.onNext(false);
    }
}
