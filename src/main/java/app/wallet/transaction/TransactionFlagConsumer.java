/*
 * Reacts to each received Disposable by pushing true into subjects of a TransactionViewModel; the
 * kind fixed at construction picks the subjects. Kind 0 signals both stateSubject and
 * loadingSubject, and any other kind signals only keyboardSubject.
 */
package app.wallet.transaction;

import com.ralremex.passenger.wallet.ui.dashboard.viewmodel.TransactionViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The argument is cast to io.reactivex.rxjava3.disposables.Disposable but not otherwise used. Kind decides which subjects receive true.
 */
public final class TransactionFlagConsumer implements Consumer {
    public final TransactionViewModel viewModel;

    public TransactionFlagConsumer(TransactionViewModel transactionViewModel, int kind) {
        this.kind = kind;
        this.viewModel = transactionViewModel;
    }

    public final int kind;

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) obj;
                TransactionViewModel transactionViewModel = this.viewModel;
                // A null view model fails here, before any subject is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionViewModel, "this$0");
                Boolean valueOf = Boolean.valueOf(true);
                // The same Boolean goes to both subjects, state first; no branch here ever emits
                // false.
                transactionViewModel.stateSubject.onNext(valueOf);
                transactionViewModel.loadingSubject.onNext(valueOf);
                return;
            default:
                // Any kind other than 0, not just 1, takes this branch.
                io.reactivex.rxjava3.disposables.Disposable disposable2 = (io.reactivex.rxjava3.disposables.Disposable) obj;
                TransactionViewModel transactionViewModel2 = this.viewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transactionViewModel2, "this$0");
                transactionViewModel2.keyboardSubject.onNext(Boolean.valueOf(true));
                return;
        }
    }
}
