/*
 * Dispatches several QrPaymentOptionFragment subscription callbacks through one RxJava Consumer,
 * choosing the behaviour by kind. Each branch casts obj to the type it expects, so a kind paired
 * with the wrong stream throws ClassCastException. Kind 0 shows a generated QR Bitmap, kind 1
 * reports an error, kind 2 shows a saved toast, and other kinds pass a storage Permission result
 * on.
 */
package app.navigation.qrpayment;

import android.graphics.Bitmap;

import com.ralremex.passenger.R;
import com.ralremex.passenger.data.model.parcelable.QrPaymentOptionIndicator;
import com.ralremex.passenger.ui.main.sendmoney.option.qr.QrPaymentOptionFragment;
import kotlin.jvm.internal.Intrinsics;

import com.ralremex.passenger.databinding.FragmentQrPaymentOptionBinding;
import app.ui.input.ViewFragmentUtilsKt;

import kotlin.Pair;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;
import com.tbruyelle.rxpermissions3.Permission;

public final class QrPaymentOptionConsumer implements Consumer {
    public final QrPaymentOptionFragment fragment;
    public final int kind;

    public QrPaymentOptionConsumer(QrPaymentOptionFragment qrPaymentOptionFragment, int i) {
        this.kind = i;
        this.fragment = qrPaymentOptionFragment;
    }

    @Override
    public final void accept(Object obj) {
        final int i = this.kind;
        final QrPaymentOptionFragment qrPaymentOptionFragment = this.fragment;
        switch (i) {
            case 0:
                Pair addressListEvent = (Pair) obj;
                final int i3 = QrPaymentOptionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(qrPaymentOptionFragment, "this$0");
                Bitmap bitmap = (Bitmap) addressListEvent.getFirst();
                boolean booleanValue = ((Boolean) addressListEvent.getSecond()).booleanValue();
                FragmentQrPaymentOptionBinding qrPaymentOptionBinding = qrPaymentOptionFragment.getBinding();
                qrPaymentOptionBinding.qrImageView.setImageBitmap(bitmap);
                // Storage permission is asked only when the Boolean in the pair is true and the
                // flow is PAYMENT_OPTION; posting the task to contentView runs the request later
                // on that view's thread, after the bitmap is set and this callback has returned.
                if (booleanValue && qrPaymentOptionFragment.argsDelegate.getValue().flowIndicator == QrPaymentOptionIndicator.PAYMENT_OPTION) {
                    qrPaymentOptionBinding.contentView.post(new QrPaymentOptionTask(qrPaymentOptionFragment, 0));
                }
                return;
            case 1:
                Throwable th = (Throwable) obj;
                int i2 = QrPaymentOptionFragment.DEFAULT_VALUE;
                qrPaymentOptionFragment.showError(th);
                return;
            case 2:
                Unit unit = (Unit) obj;
                int i4 = QrPaymentOptionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(qrPaymentOptionFragment, "this$0");
                String string = qrPaymentOptionFragment.getString(R.string.qr_saved_success);
                // checkNotNullExpressionValue throws if getString returned null, so showToast
                // never receives a null message.
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.qr_saved_success)");
                ViewFragmentUtilsKt.showToast(qrPaymentOptionFragment, string);
                return;
            case 3:
                // Kind 3 and the default branch share this handling, so any kind other than 0, 1
                // or 2 is treated as a Permission result.
                QrPaymentOptionFragment.onStoragePermissionResult(qrPaymentOptionFragment, (Permission) obj);
                return;
            default:
                QrPaymentOptionFragment.onStoragePermissionResult(qrPaymentOptionFragment, (Permission) obj);
                return;
        }
    }
}
