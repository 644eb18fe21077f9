/*
 * Consumer that acts on a TransactionHistoryViewModel, with type choosing the case. Type 0
 * receives a Disposable, which it ignores, and emits true on refreshSubject. Any other type
 * receives a String, clears the shown transactions and starts a new load.
 */
package app.ui.transactionhistory;

import com.ralremex.passenger.ui.transaction.history.TransactionHistoryViewModel;

import app.consumer.ValueConsumer;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.collections.CollectionsKt;

public final class TransactionHistoryViewModelObserver implements ValueConsumer {

    public final int type;
    public final TransactionHistoryViewModel viewModel;

    public TransactionHistoryViewModelObserver(TransactionHistoryViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        TransactionHistoryViewModel viewModel = this.viewModel;
        switch (type) {
            case 0:
                Disposable handle = (Disposable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // refreshSubject receives true each time this case runs, whatever the Disposable
                // is.
                viewModel.refreshSubject.onNext(Boolean.TRUE);
                return;
            default:
                String value = (String) obj;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Both paths clear the list with an empty list first. loading only chooses which
                // pair of TransactionHistoryAction cases goes to loadTransactions: 3 and 4, or 0
                // and 1.
                if (viewModel.loading) {
                    viewModel.updateTransactions(CollectionsKt.emptyList(), false);
                    viewModel.loadTransactions(new TransactionHistoryAction(viewModel, 3), new TransactionHistoryAction(viewModel, 4));
                } else {
                    viewModel.updateTransactions(CollectionsKt.emptyList(), false);
                    viewModel.loadTransactions(new TransactionHistoryAction(viewModel, 0), new TransactionHistoryAction(viewModel, 1));
                }
                return;
        }
    }
}
