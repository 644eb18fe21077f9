package app.wallet.nav;

import com.ralremex.passenger.wallet.ui.paymentoption.PaymentOptionsViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * The Action that app.dispatch4.DispatchLambda runs when a
 * payment-option request ends (doFinally of the K PLUS and SCB EASY paths). Like
 * PaymentOptionsAction2, every kind passes false to the view model's methodsSubject, the
 * counterpart of PaymentOptionsConsumer's true on subscribe.
 */
public final class PaymentOptionsAction implements Action {
    public final int kind;
    public final PaymentOptionsViewModel viewModel;

    public PaymentOptionsAction(PaymentOptionsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        viewModel.methodsSubject.onNext(false);
    }
}
