/*
 * Immutable row model for the wallet transaction history. It holds text for id, title, amount and
 * currency, the transaction type and direction enums, and an optional creation date and payment
 * provider. WalletTransactionMapper builds instances from transaction responses. Equality, hashing
 * and the string form cover all eight fields.
 */
package app.wallet.history2;

import androidx.fragment.app.o1_2;

import com.ralremex.passenger.common.service.response.wallet.transaction.TransactionDirection;
import com.ralremex.passenger.wallet.ui.history.uimodel.WalletTransactionType;
import kotlin.jvm.internal.Intrinsics;
import app.util.Utils;

public final class WalletTransactionHistoryUiModel {

    public final String id;

    public final String title;

    public final String amount;

    public final String currency;

    /**
     * Never null here; the mapper falls back to UNKNOWN when the response type matches no
     * constant.
     */
    public final WalletTransactionType transactionType;

    public final TransactionDirection direction;

    /**
     * The constructor checks only the first six arguments, so createdDate and paymentProvider may
     * be null.
     */
    public final String createdDate;

    public final String paymentProvider;

    public WalletTransactionHistoryUiModel(
            String id,
            String title,
            String amount,
            String currency,
            WalletTransactionType walletTransactionType,
            TransactionDirection transactionDirection,
            String createdDate,
            String paymentProvider) {
        // Each check throws NullPointerException naming the property, so "transactionType" and
        // "direction" appear in the message rather than the Java parameter names.
        Intrinsics.checkNotNullParameter(
                id,
                "id");
        Intrinsics.checkNotNullParameter(
                title,
                "title");
        Intrinsics.checkNotNullParameter(
                amount,
                "amount");
        Intrinsics.checkNotNullParameter(
                currency,
                "currency");
        Intrinsics.checkNotNullParameter(
                walletTransactionType,
                "transactionType");
        Intrinsics.checkNotNullParameter(
                transactionDirection,
                "direction");
        this.id = id;
        this.title = title;
        this.amount = amount;
        this.currency = currency;
        this.transactionType = walletTransactionType;
        this.direction = transactionDirection;
        this.createdDate = createdDate;
        this.paymentProvider = paymentProvider;
    }

    @Override
    public final boolean equals(
            Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletTransactionHistoryUiModel)) {
            return false;
        }

        WalletTransactionHistoryUiModel walletTransactionHistoryUiModel =
                (WalletTransactionHistoryUiModel) obj;
        String otherId = walletTransactionHistoryUiModel.id;
        if (!Intrinsics.areEqual(this.id, otherId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title, walletTransactionHistoryUiModel.title)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.amount, walletTransactionHistoryUiModel.amount)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.currency, walletTransactionHistoryUiModel.currency)) {
            return false;
        }

        // Enums are compared by reference, which is equality for enum constants.
        if (this.transactionType != walletTransactionHistoryUiModel.transactionType) {
            return false;
        }

        if (this.direction != walletTransactionHistoryUiModel.direction) {
            return false;
        }

        // These last two fields go through areEqual because either side may be null; two nulls
        // count as equal.
        if (!Intrinsics.areEqual(this.createdDate, walletTransactionHistoryUiModel.createdDate)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.paymentProvider, walletTransactionHistoryUiModel.paymentProvider)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order into a 31-multiplier chain. o1_2.b is called for
        // title, amount, currency and createdDate, and plain hashCode for the enums.
        int hashCode =
                this.id.hashCode() * 31;
        int b =
                o1_2.b(this.title, hashCode, 31);
        int b2 =
                o1_2.b(this.amount, b, 31);
        int b3 =
                o1_2.b(this.currency, b2, 31);
        // Enum hashCode is identity-based in Java, so this value can differ between process runs
        // even for equal models.
        int hashCode2 =
                (this.transactionType.hashCode() + b3) * 31;
        int b4 =
                o1_2.b(this.createdDate, (this.direction.hashCode() + hashCode2) * 31, 31);
        String provider = this.paymentProvider;
        // A null paymentProvider adds 0.
        return b4 + (provider == null ? 0 : provider.hashCode());
    }

    @Override
    public final String toString() {
        // Fields are listed in declaration order, with the enums printed through their toString.
        StringBuilder b =
                new StringBuilder("WalletTransactionHistoryUiModel(id=");
        b.append(this.id);
        b.append(", title=");
        b.append(this.title);
        b.append(", amount=");
        b.append(this.amount);
        b.append(", currency=");
        b.append(this.currency);
        b.append(", transactionType=");
        b.append(this.transactionType);
        b.append(", direction=");
        b.append(this.direction);
        b.append(", createdDate=");
        b.append(this.createdDate);
        b.append(", paymentProvider=");
        return Utils.appendStringChar(b, this.paymentProvider, ')');
    }
}
