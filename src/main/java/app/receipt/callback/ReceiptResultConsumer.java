/*
 * Handles RxJava values for a BaseReceiptFragment, with the reaction fixed by the type given at
 * construction. With type 0 the value is taken as a Unit and a save-success toast is shown. Any
 * other type takes the value as a Boolean loading flag and shows or hides the loading dialog
 * through the fragment's lazy launcher.
 */
package app.receipt.callback;

import com.ralremex.passenger.R;
import com.ralremex.passenger.common.ui.dialog.LoadingProgressDialogFragment;
import com.ralremex.passenger.wallet.ui.reciept.BaseReceiptFragment;
import kotlin.jvm.internal.Intrinsics;

import app.ui.input.ViewFragmentUtilsKt;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;

public final class ReceiptResultConsumer implements Consumer {
    /**
     * 0 means a successful receipt save, and any other value means a loading-state change.
     */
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
            case 0:
                // The Unit is only cast and never read; a value of another type throws
                // ClassCastException here.
                Unit result = (Unit) value;
                int saveDefault = BaseReceiptFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                String message = fragment.getString(R.string.reciept_save_success);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.reciept_save_success)");
                ViewFragmentUtilsKt.showToast(fragment, message);
                return;
            default:
                Boolean isLoading = (Boolean) value;
                int loadingDefault = BaseReceiptFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null Boolean fails this check, so the dialog is never toggled with a null
                // state.
                Intrinsics.checkNotNullExpressionValue(isLoading, "it");
                ViewFragmentUtilsKt.toggleLoadingDialog(fragment, isLoading, fragment.getLazyLauncher());
                return;
        }
    }
}
