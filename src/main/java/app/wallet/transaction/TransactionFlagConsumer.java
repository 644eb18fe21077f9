package app.wallet.transaction;

import com.ralremex.passenger.wallet.ui.dashboard.viewmodel.TransactionViewModel;

import wm.c_2;

/**
 * The argument is cast to um.b_2 but not otherwise used. Kind decides which subjects receive true.
 */
public final class TransactionFlagConsumer implements c_2 {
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
                um.b_2 disposable = (um.b_2) obj;
                TransactionViewModel transactionViewModel = this.viewModel;
                com.google.android.material.slider.a_2.o(transactionViewModel, "this$0");
                // One Boolean is pushed to stateSubject first and then to loadingSubject.
                Boolean valueOf = Boolean.valueOf(true);
                transactionViewModel.stateSubject.d(valueOf);
                transactionViewModel.loadingSubject.d(valueOf);
                return;
            // Every kind other than 0 ends up here and touches only keyboardSubject.
            default:
                um.b_2 disposable2 = (um.b_2) obj;
                TransactionViewModel transactionViewModel2 = this.viewModel;
                com.google.android.material.slider.a_2.o(transactionViewModel2, "this$0");
                transactionViewModel2.keyboardSubject.d(Boolean.valueOf(true));
                return;
        }
    }
}
