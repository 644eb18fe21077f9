/*
 * Immutable wrapper around one BankAccountInputForm; its equality, hash and string form depend on
 * that form alone.
 */
package bankaccount;

import com.ralremex.passenger.wallet.data.model.BankAccountInputForm;

public final class BankAccountInput {
    public final BankAccountInputForm bankAccountInputForm;

    public BankAccountInput(BankAccountInputForm bankAccountInputForm) {
        this.bankAccountInputForm = bankAccountInputForm;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankAccountInput)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.bankAccountInputForm, ((BankAccountInput) obj).bankAccountInputForm)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the field directly, so a null form throws here, while equals treats
        // two null forms as equal through Intrinsics.areEqual.
        return this.bankAccountInputForm.hashCode();
    }

    @Override
    public final String toString() {
        return "Input(bankAccountInputForm=" + this.bankAccountInputForm + ")";
    }
}
