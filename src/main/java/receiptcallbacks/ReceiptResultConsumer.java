package receiptcallbacks;

import com.ralremex.passenger.wallet.ui.reciept.ReceiptViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The result handlers of ReceiptViewModel's two receipt loads, passed to
 * ObservableUtils.subscribeWithHandlers(source, onError, onSuccess): types 0 (the ticket's
 * document) and 2 (the receipt) are the error handlers and push the error to _error; type 1 hands
 * the saved document's uri to openPdfFile, type 3 the loaded receipt to _transactionReceipt.
 */
public final class ReceiptResultConsumer implements Function1<Object, Unit> {
    public final ReceiptViewModel viewModel;
    public final int type;

    public ReceiptResultConsumer(ReceiptViewModel viewModel, int type) {
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public final Unit invoke(Object value) {
        if (type == 0 || type == 2) {
            viewModel._error.onNext(value);
        } else if (type == 1) {
            viewModel.openPdfFile.onNext((android.net.Uri) value);
        } else {
            viewModel._transactionReceipt.onNext(value);
        }
        return Unit.INSTANCE;
    }
}
