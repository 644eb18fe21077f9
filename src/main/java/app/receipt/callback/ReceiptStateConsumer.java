package app.receipt.callback;

import com.ralremex.passenger.wallet.ui.reciept.ReceiptViewModel;
import com.google.android.material.slider.a_2;

import um.b_2;
import wm.c_2;

/**
 * Type 0 pushes TRUE to successSubject, and any other type pushes TRUE to errorSubject. The
 * received value is only cast to b_2, never read.
 */
public final class ReceiptStateConsumer implements c_2 {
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
                b_2 disposable = (b_2) value;
                a_2.o(viewModel, "this$0");
                viewModel.successSubject.d(Boolean.TRUE);
                return;
            default:
                b_2 subscription = (b_2) value;
                a_2.o(viewModel, "this$0");
                viewModel.errorSubject.d(Boolean.TRUE);
                return;
        }
    }
}
