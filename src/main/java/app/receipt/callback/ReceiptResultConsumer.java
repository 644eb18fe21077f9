package app.receipt.callback;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment;
import com.ralremex.passenger.wallet.ui.reciept.BaseReceiptFragment;
import com.google.android.material.slider.a_2;

import app.ui.input.ViewFragmentUtilsKt;
import jo.l_2;
import wm.c_2;

/**
 * One class serves two streams. The type fixed at construction picks the handler.
 */
public final class ReceiptResultConsumer implements c_2 {
    public final int type;
    public final BaseReceiptFragment fragment;

    public ReceiptResultConsumer(BaseReceiptFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        int type = this.type;
        BaseReceiptFragment fragment = this.fragment;
        switch (type) {
            // The save result is cast but never read. Its arrival alone triggers the success
            // toast.
            case 0:
                l_2 result = (l_2) value;
                int saveDefault = BaseReceiptFragment.DEFAULT_VALUE;
                a_2.o(fragment, "this$0");
                String message = fragment.getString(R.string.reciept_save_success);
                a_2.n(message, "getString(R.string.reciept_save_success)");
                ViewFragmentUtilsKt.showToast(fragment, message);
                return;
            // Every type other than 0 expects a Boolean. Any other value fails the cast with
            // ClassCastException.
            default:
                Boolean isLoading = (Boolean) value;
                int loadingDefault = BaseReceiptFragment.DEFAULT_VALUE;
                a_2.o(fragment, "this$0");
                a_2.n(isLoading, "it");
                // The dialog config is read from fragment.lazyLauncher each time the flag changes.
                ViewFragmentUtilsKt.toggleLoadingDialog(fragment, isLoading, (LoadingProgressDialogFragment.DialogConfig) fragment.lazyLauncher.getValue());
                return;
        }
    }
}
