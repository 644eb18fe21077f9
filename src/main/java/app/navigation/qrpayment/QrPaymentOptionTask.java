/*
 * Runs a deferred QrPaymentOptionFragment action as a Runnable; QrPaymentOptionConsumer posts kind
 * 0 after the QR image is shown, and each kind asks the fragment to request storage permission.
 */
package app.navigation.qrpayment;

import com.ralremex.passenger.ui.main.sendmoney.option.qr.QrPaymentOptionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class QrPaymentOptionTask implements Runnable {
    public final QrPaymentOptionFragment fragment;
    public final int kind;

    public QrPaymentOptionTask(QrPaymentOptionFragment qrPaymentOptionFragment, int i) {
        this.kind = i;
        this.fragment = qrPaymentOptionFragment;
    }

    @Override
    public final void run() {
        int i = this.kind;
        QrPaymentOptionFragment qrPaymentOptionFragment = this.fragment;
        // Kind 0 and every other value take the same path, so the kind passed to the constructor
        // does not change the outcome.
        switch (i) {
            case 0:
                int i2 = QrPaymentOptionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(qrPaymentOptionFragment, "this$0");
                qrPaymentOptionFragment.requestStoragePermission();
                return;
            default:
                int i3 = QrPaymentOptionFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(qrPaymentOptionFragment, "this$0");
                qrPaymentOptionFragment.requestStoragePermission();
                return;
        }
    }
}
