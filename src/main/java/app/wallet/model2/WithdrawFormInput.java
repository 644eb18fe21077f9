/*
 * An amount string paired with an optional BankAccountUiModel, with value equality. The amount is
 * checked for null but the bank account is not.
 */
package app.wallet.model2;

import com.ralremex.passenger.wallet.ui.bankaccount.uimodel.BankAccountUiModel;
import kotlin.jvm.internal.Intrinsics;
public final class WithdrawFormInput {
    public final String amount;
    public final BankAccountUiModel bankAccount;

    public WithdrawFormInput(String amount, BankAccountUiModel bankAccountUiModel) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.amount = amount;
        // bankAccount may be null when no account is chosen; equals, hashCode and toString each
        // handle that case.
        this.bankAccount = bankAccountUiModel;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WithdrawFormInput)) {
            return false;
        }
        object = (WithdrawFormInput)object;
        if (!Intrinsics.areEqual(this.amount, ((WithdrawFormInput)object).amount)) {
            return false;
        }
        // Intrinsics.areEqual treats two null accounts as equal.
        if (!Intrinsics.areEqual(this.bankAccount, ((WithdrawFormInput)object).bankAccount)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String amount = this.amount;
        BankAccountUiModel bankAccountUiModel = this.bankAccount;
        // A null account contributes 0; for example, amount "5" (hash 53) with no account gives
        // 53*31 = 1643.
        return amount.hashCode() * 31 + (bankAccountUiModel == null ? 0 : bankAccountUiModel.hashCode());
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("WithdrawFormInput(amount=");
        stringBuilder.append(this.amount);
        stringBuilder.append(", bankAccount=");
        // A null account is appended as the text "null".
        stringBuilder.append(this.bankAccount);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
