/*
 * Routes a callback into one of ReceiptViewModel's two Boolean subjects, chosen by the type given
 * at construction, so that one class serves both the success and the error signal.
 */
package app.receipt.callback;

import com.ralremex.passenger.wallet.ui.reciept.ReceiptViewModel;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Type 0 pushes TRUE to successSubject, and any other type pushes TRUE to errorSubject. The
 * received value is only cast to Disposable, never read.
 */
public final class ReceiptStateConsumer implements Consumer {
    public final int type;
    public final ReceiptViewModel viewModel;

    public ReceiptStateConsumer(ReceiptViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        int type = this.type;
        ReceiptViewModel viewModel = this.viewModel;
        switch (type) {
            case 0:
                // A non-Disposable value throws ClassCastException here, before any subject is
                // updated; null passes the cast.
                Disposable disposable = (Disposable) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // One TRUE is pushed on every accept call, so repeated calls emit repeatedly.
                viewModel.successSubject.onNext(Boolean.TRUE);
                return;
            default:
                Disposable subscription = (Disposable) value;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.errorSubject.onNext(Boolean.TRUE);
                return;
        }
    }
}
