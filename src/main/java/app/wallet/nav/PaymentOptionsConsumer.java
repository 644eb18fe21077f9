/*
 * An RxJava Consumer whose constructor-chosen kind picks one of four handlers for the payment
 * options view model. Each handler casts the incoming object to a Disposable, checks that the view
 * model is not null, and emits true on the view model's methodsSubject. None of them uses the
 * Disposable, so every kind has the same visible effect: subscribers to methodsSubject receive
 * true.
 */
package app.wallet.nav;

import com.ralremex.passenger.wallet.ui.paymentoption.PaymentOptionsViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

public final /* synthetic */ class PaymentOptionsConsumer implements Consumer {
    public final /* synthetic */ int kind;
    public final /* synthetic */ PaymentOptionsViewModel viewModel;

    public /* synthetic */ PaymentOptionsConsumer(PaymentOptionsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object object) {
        // Kinds 0, 1 and 2 have their own branch, and any other value falls to the default
        // handler.
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if anything other than a Disposable is passed
                // in.
                onSubscribeFirst((Disposable) object);
                break;
            case 1:
                onSubscribeSecond((Disposable) object);
                break;
            case 2:
                onSubscribeThird((Disposable) object);
                break;
            default:
                onSubscribeOther((Disposable) object);
                break;
        }
    }

    private void onSubscribeFirst(Disposable disposable) {
        PaymentOptionsViewModel paymentOptionsViewModel = viewModel;
        // This fails fast if the consumer was built with a null view model, before methodsSubject
        // is touched.
        Intrinsics.checkNotNullParameter(paymentOptionsViewModel, "this$0");
        // Each call pushes one true to methodsSubject's current subscribers, and a repeat call
        // pushes another.
        paymentOptionsViewModel.methodsSubject.onNext(true);

    }

    private void onSubscribeSecond(Disposable disposable) {
        PaymentOptionsViewModel paymentOptionsViewModel = viewModel;
        Intrinsics.checkNotNullParameter(paymentOptionsViewModel, "this$0");
        paymentOptionsViewModel.methodsSubject.onNext(true);

    }

    private void onSubscribeThird(Disposable disposable) {
        PaymentOptionsViewModel paymentOptionsViewModel = viewModel;
        Intrinsics.checkNotNullParameter(paymentOptionsViewModel, "this$0");
        paymentOptionsViewModel.methodsSubject.onNext(true);

    }

    private void onSubscribeOther(Disposable disposable) {
        PaymentOptionsViewModel paymentOptionsViewModel = viewModel;
        Intrinsics.checkNotNullParameter(paymentOptionsViewModel, "this$0");
        paymentOptionsViewModel.methodsSubject.onNext(true);

    }

}
