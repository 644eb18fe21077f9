package app.receipt;

import com.ralremex.passenger.ui.transaction.history.uimodel.TransactionStatus;

/**
 * Whether the receipt's invoice can be downloaded for a status.
 * Kind 0: only a completed transfer has an invoice.
 */
public final class InvoiceEnabledFunction implements kotlin.jvm.functions.Function0<Boolean> {
    public final TransactionStatus status;
    public final int kind;

    public InvoiceEnabledFunction(TransactionStatus status, int kind) {
        this.status = status;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        switch (kind) {
            default:
                return status == TransactionStatus.COMPLETED;
        }
    }
}
