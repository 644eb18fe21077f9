/*
 * Captures a receipt view as a bitmap and returns what q_2.F produces from the context, that
 * bitmap and a timestamped png file name. Before that, unless skipUpdate is set, the bitmap is
 * also passed to the view model's sessionStore. That subscription runs alongside the call, and its
 * outcome goes to the error and navigation callbacks.
 */
package app.receipt.callback;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralremex.passenger.wallet.ui.reciept.BaseReceiptFragment;
import com.ralremex.passenger.wallet.ui.reciept.ReceiptViewModel;
import com.google.android.gms.internal.mlkit_common.q_2;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

import app.ui2.ViewUtilsKt;
import app.util.Utils;
import app.util2.ObservableUtils;
import app.foreigner.NavigationDispatchLambda;

public final class ReceiptImageSaver implements Callable {
    public final View view;
    public final BaseReceiptFragment fragment;
    /**
     * When true, only the file step runs and the view model is not involved.
     */
    public final boolean skipUpdate;

    public ReceiptImageSaver(ConstraintLayout view, BaseReceiptFragment fragment, boolean skipUpdate) {
        this.view = view;
        this.fragment = fragment;
        this.skipUpdate = skipUpdate;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int defaultValue = BaseReceiptFragment.DEFAULT_VALUE;
        View view = this.view;
        Intrinsics.checkNotNullParameter(view, "$view");
        BaseReceiptFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Height is passed before width, taken from the view at the moment call runs.
        Bitmap captureViewBitmap = ViewUtilsKt.captureViewBitmap(view, view.getHeight(), view.getWidth());
        boolean skipUpdate = this.skipUpdate;
        // The pattern gives 17 digits, from year down to milliseconds. Locale.US keeps those
        // digits in ASCII whatever the device locale is.
        String format = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date());
        boolean shouldUpdate = !skipUpdate;
        if (shouldUpdate) {
            ReceiptViewModel viewModel = fragment.getReceiptViewModel().receiptViewModel;
            viewModel.getClass();
            // addDisposable hands the subscription to the view model. Failures go to
            // ReceiptErrorConsumer with type 4, and results go to NavigationDispatchLambda with
            // type 12.
            viewModel.addDisposable(ObservableUtils.subscribe(viewModel.sessionStore.execute(captureViewBitmap), new ReceiptErrorConsumer(viewModel, 4), new NavigationDispatchLambda(viewModel, 12)));
        }
        // The name is built as "receipt_" plus the 17-digit timestamp plus ".png".
        String fileName = Utils.joinThree("receipt_", format, ".png");
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // call runs.
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        return q_2.F(context, captureViewBitmap, fileName);
    }
}
